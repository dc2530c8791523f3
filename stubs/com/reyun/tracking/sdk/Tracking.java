// Stand-in for the Reyun TrackingIO SDK's Tracking (outside service, not rebuilt): logs the init,
// registrations and exit the app reports.
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

public class Tracking {

    private static final String TAG = "Tracking";

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        Log.d(TAG, "init " + appKey + " channel " + channelId);
    }

    public static void setRegisterWithAccountID(String accountId) {
        Log.d(TAG, "register " + accountId);
    }

    public static void exitSdk() {
        Log.d(TAG, "exit");
    }
}
