/*
 * Stand-in for ASimpleCache's ACache (org.afinal.simplecache), which no registry serves: the
 * app's cache, a folder in its cache directory. The app only opens it.
 */
package org.afinal.simplecache;

import android.content.Context;

import java.io.File;

public final class ACache {

    private static ACache instance;

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static synchronized ACache get(Context context) {
        if (instance == null) {
            instance = new ACache(new File(context.getCacheDir(), "ACache"));
        }
        return instance;
    }
}
