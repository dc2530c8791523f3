package com.app.shanjiang.util;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Notification permission.
 */
public class NotificationUtils {

    /** True when the user lets the app show notifications. */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
