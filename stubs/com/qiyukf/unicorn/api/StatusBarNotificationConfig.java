// Stand-in for Qiyu's StatusBarNotificationConfig: how a new chat message would be notified.
package com.qiyukf.unicorn.api;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public int notificationSmallIconId;
    public Class<? extends Activity> notificationEntrance;
    public String notificationSound;
}
