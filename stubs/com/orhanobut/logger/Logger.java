/*
 * Stand-in for Logger 1.x (com.orhanobut.logger), which no registry serves in the 1.x form: writes
 * error messages to android.util.Log under the tag given to init, with thread and caller lines as
 * set, and nothing at LogLevel.NONE.
 */
package com.orhanobut.logger;

import android.util.Log;

import java.util.IllegalFormatException;

public final class Logger {

    private static String tag = "Logger";
    private static Settings settings = new Settings();

    private Logger() {
    }

    public static Settings init(String logTag) {
        tag = logTag;
        settings = new Settings();
        return settings;
    }

    /** The message is a String.format pattern when arguments are given. */
    public static void e(String message, Object... args) {
        log(null, message, args);
    }

    public static void e(Throwable throwable, String message) {
        log(throwable, message);
    }

    private static void log(Throwable throwable, String message, Object... args) {
        if (settings.logLevel == LogLevel.NONE) {
            return;
        }
        StringBuilder text = new StringBuilder(format(message, args));
        if (throwable != null) {
            text.append('\n').append(Log.getStackTraceString(throwable));
        }
        if (settings.showThreadInfo) {
            text.append("\nThread: ").append(Thread.currentThread().getName());
        }
        StackTraceElement[] trace = new Throwable().getStackTrace();
        int start = 0;
        while (start < trace.length && trace[start].getClassName().equals(Logger.class.getName())) {
            start++;
        }
        start += settings.methodOffset;
        for (int i = start; i < trace.length && i < start + settings.methodCount; i++) {
            text.append("\n  at ").append(trace[i]);
        }
        Log.e(tag, text.toString());
    }

    private static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(message, args);
        } catch (IllegalFormatException e) {
            return message;
        }
    }
}
