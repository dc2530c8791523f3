package com.app.shanjiang.util;

import android.os.Environment;

import java.io.File;

/**
 * Files for photos the camera takes.
 */
public class PictureUtil {

    /**
     * The file "&lt;name&gt;.jpg" in the folder {@code dirName} of the external storage; the folder is
     * created when missing. The camera writes the file.
     */
    public static File createImageFile(String dirName, String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name + ".jpg");
    }
}
