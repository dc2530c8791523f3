/*
 * Stand-in for Logger 1.x's settings object (com.orhanobut.logger), which no registry serves in the
 * 1.x form: what Logger.init's chain sets.
 */
package com.orhanobut.logger;

public final class Settings {

    int methodCount = 2;
    int methodOffset = 0;
    boolean showThreadInfo = true;
    LogLevel logLevel = LogLevel.FULL;

    /** How many lines of the caller's stack each message carries. */
    public Settings methodCount(int count) {
        methodCount = Math.max(count, 0);
        return this;
    }

    public Settings hideThreadInfo() {
        showThreadInfo = false;
        return this;
    }

    public Settings logLevel(LogLevel level) {
        logLevel = level;
        return this;
    }

    /** How many caller frames to skip before the printed ones. */
    public Settings methodOffset(int offset) {
        methodOffset = Math.max(offset, 0);
        return this;
    }
}
