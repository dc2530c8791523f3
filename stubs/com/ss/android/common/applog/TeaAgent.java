// Stand-in for the Toutiao AppLog SDK's TeaAgent (outside service, not rebuilt): the resume/pause
// events of the app's pages are logged in debug mode and sent, through the NetworkClient the app
// hands over, to this machine's back-end stand-in (the setting app.server.url), where Toutiao's
// collector would be.
package com.ss.android.common.applog;

import com.bytedance.common.utility.NetworkClient;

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
        if (config == null) {
            return;
        }
        final String line = config.appName + "/" + config.channel + ": " + event + " "
                + context.getClass().getSimpleName();
        if (debug) {
            Log.d("TeaAgent", line);
        }
        final NetworkClient client = NetworkClient.getDefault();
        if (client != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        client.post(System.getProperty("app.server.url", "http://127.0.0.1:8089/")
                                + "api.php?m=Statistics&a=tea", line.getBytes("UTF-8"), null, null);
                    } catch (Exception e) {
                        Log.d("TeaAgent", "not sent: " + e);
                    }
                }
            }).start();
        }
    }
}
