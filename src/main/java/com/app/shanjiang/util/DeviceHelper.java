/*
 * A lazily created singleton that turns the numeric network type from NetworkUtils into the short
 * string sent with logs.
 */
package com.app.shanjiang.util;

import android.content.Context;

/**
 * Device state reported with logs.
 */
public class DeviceHelper {
    private static DeviceHelper sInstance;
    private final Context context;

    private DeviceHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The method is synchronized, so concurrent first calls still create one instance. The context
     * given on later calls is ignored.
     */
    public static synchronized DeviceHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DeviceHelper(context);
        }
        return sInstance;
    }

    /** "-1" when offline, else "wifi", "2g", "3g", "4g" or "mobile". */
    public String getNetworkState() {
        switch (NetworkUtils.getNetworkType(context)) {
            case NetworkUtils.NETWORK_NONE:
                return "-1";
            case NetworkUtils.NETWORK_WIFI:
                return "wifi";
            case NetworkUtils.NETWORK_2G:
                return "2g";
            case NetworkUtils.NETWORK_3G:
                return "3g";
            case NetworkUtils.NETWORK_4G:
                return "4g";
            default:
                // NETWORK_MOBILE (5), and any value not listed above, ends up here.
                return "mobile";
        }
    }
}
