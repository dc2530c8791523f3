/*
 * Stand-in for Logger 1.x's LogLevel (com.orhanobut.logger), which no registry serves in the 1.x
 * form: FULL prints every message, NONE prints nothing.
 */
package com.orhanobut.logger;

public enum LogLevel {
    FULL,
    NONE
}
