// Stand-in for the Toutiao AppLog SDK's TeaAgent (outside service, not rebuilt): the resume/pause
// events of the app's pages are logged in debug mode. Nothing in the app hands it a NetworkClient,
// so nothing is sent.
package com.ss.android.common.applog;

import android.content.Context;
import android.util.Log;

public class TeaAgent {

    private static TeaConfig config;
    private static boolean debug;

    public static void init(TeaConfig teaConfig) {
        config = teaConfig;
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void onResume(Context context) {
        record("resume", context);
    }

    public static void onPause(Context context) {
        record("pause", context);
    }

    private static void record(String event, Context context) {
        if (config != null && debug) {
            Log.d("TeaAgent", config.appName + "/" + config.channel + ": " + event + " "
                    + context.getClass().getSimpleName());
        }
    }
}
