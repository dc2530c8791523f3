// Stand-in for the TalkingData Ad Tracking SDK's TalkingDataAppCpa (outside service, not rebuilt):
// logs the init and registrations the app reports.
package com.tendcloud.appcpa;

import android.content.Context;
import android.util.Log;

public class TalkingDataAppCpa {

    private static final String TAG = "TalkingDataAppCpa";

    public static void init(Context context, String appId, String channel) {
        Log.d(TAG, "init " + appId + " channel " + channel);
    }

    public static void onRegister(String accountId) {
        Log.d(TAG, "register " + accountId);
    }
}
