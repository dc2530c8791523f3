package com.app.shanjiang.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main (UI) thread.
 */
public class ThreadUtil {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /** Runs the task now when called on the UI thread, else posts it there. */
    public static void runInUIThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            sHandler.post(task);
        }
    }
}
