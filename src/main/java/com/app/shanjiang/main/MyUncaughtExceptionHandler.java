package com.app.shanjiang.main;

import android.util.Log;

/**
 * The app's crash handler: logs the crash, then hands it on to the handler that was in place
 * before (which ends the process).
 */
public class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    public MyUncaughtExceptionHandler(MainApp app) {
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(MainApp.LOG_TAG, "crash in thread " + thread.getName(), ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
