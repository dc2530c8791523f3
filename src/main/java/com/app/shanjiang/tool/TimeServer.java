package com.app.shanjiang.tool;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the app's own components that the clock was (re)synchronised at start.
 */
public class TimeServer {
    public static final String ACTION_TIME = "com.app.shanjiang.action.TIME";
    public static final String EXTRA_TIME = "time";

    /** Sends ACTION_TIME, limited to this app, with the current time in milliseconds. */
    public static void sendTimeBroadCast(Context context) {
        Intent intent = new Intent(ACTION_TIME);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_TIME, System.currentTimeMillis());
        context.sendBroadcast(intent);
    }
}
