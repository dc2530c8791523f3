// Stand-in for LogUtils of the company's log-report library (com.app.logreport, not served): the
// device's IMEI for log records.
package com.app.logreport.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class LogUtils {

    /** The device id, or defaultValue when it cannot be read (no permission, no phone). */
    @SuppressWarnings("deprecation")
    public static String getImei(Context context, String defaultValue) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getDeviceId();
            return TextUtils.isEmpty(imei) ? defaultValue : imei;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
