package com.app.shanjiang.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.app.shanjiang.tool.Util;

/**
 * Device fingerprint ("DNA") of the install. No fingerprint service is used: the fingerprint is the
 * app's device id, fixed when the device is first activated and kept in the settings.
 */
public class DANUtils {
    private static final String FILE = "com.app.shanjiang.main.config";
    private static final String KEY = "dna_device_id";
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    /** Stores the device fingerprint once, on the first start. */
    public static void activatedDeviceId(Activity activity) {
        Context context = sApplication != null ? sApplication : activity.getApplicationContext();
        android.content.SharedPreferences sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        if (!sp.contains(KEY)) {
            sp.edit().putString(KEY, Util.getDeviceId(context)).apply();
        }
    }
}
