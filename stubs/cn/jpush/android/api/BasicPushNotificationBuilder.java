// Stand-in for JPush's BasicPushNotificationBuilder: the look of a push notification (icon, flags,
// defaults), kept by JPushInterface.setPushNotificationBuilder.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
