// Stand-in for the Umeng common SDK's UMConfigure (outside service, not rebuilt): keeps the log
// switch the app sets (MobclickAgent logs only when it is on) and logs the init.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) {
            Log.d("UMConfigure", "init " + appKey + " channel " + channel + " device type " + deviceType);
        }
    }
}
