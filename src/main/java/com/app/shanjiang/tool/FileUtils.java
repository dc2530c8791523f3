package com.app.shanjiang.tool;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * File access for other apps (camera, crop).
 */
public class FileUtils {

    /** A content:// URI of the file through the app's FileProvider ("&lt;package&gt;.fileprovider"). */
    public static Uri getUriByFileProvider(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
