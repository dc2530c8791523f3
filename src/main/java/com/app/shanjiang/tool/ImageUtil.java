package com.app.shanjiang.tool;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps downloaded pictures.
 */
public class ImageUtil {

    /**
     * Saves a downloaded GIF in the cache folder "gif" under the last part of {@code name} (a URL or
     * a file name), replacing an earlier copy.
     */
    public static File saveGifTemp(Context context, byte[] data, String name) throws IOException {
        File dir = new File(context.getCacheDir(), "gif");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String fileName = name == null ? "" : name.substring(name.lastIndexOf('/') + 1);
        if (fileName.length() == 0) {
            fileName = "loading.gif";
        }
        File file = new File(dir, fileName);
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(data);
        } finally {
            out.close();
        }
        return file;
    }
}
