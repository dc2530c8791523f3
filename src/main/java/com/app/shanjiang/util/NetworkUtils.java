/*
 * Classifies the active connection as none, Wi-Fi, some other transport, or a cellular link whose
 * radio subtype is mapped to a generation. The public overload uses the application instance.
 * DeviceHelper calls the package-private overload with its own context and turns the number into a
 * string.
 */
package com.app.shanjiang.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.app.shanjiang.main.MainApp;

/**
 * The kind of network the app is on, as handed to web pages.
 */
public class NetworkUtils {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_MOBILE = 5;

    /** 0 none, 1 Wi-Fi, 2/3/4 a 2G/3G/4G mobile network, 5 another mobile or wired network. */
    public static int getNetworkType() {
        return getNetworkType(MainApp.getAppInstance());
    }

    /**
     * The checks run in order: not connected, then Wi-Fi, then any non-cellular type such as
     * Ethernet or Bluetooth. All non-cellular types report NETWORK_MOBILE before the subtype is
     * looked at.
     */
    static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing ConnectivityManager, no active network, or a network that is not yet connected
        // all count as none.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_MOBILE;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            // Subtypes not listed, including unknown and newer radios, fall back to 5. For
            // example, a 5G NR subtype reports NETWORK_MOBILE, not 4G.
            default:
                return NETWORK_MOBILE;
        }
    }
}
