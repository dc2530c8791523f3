// Stand-in for Qiyu's YSFOptions: the chat set-up Unicorn.init keeps (notification, power saving and
// look).
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public SavePowerConfig savePowerConfig;
    public UICustomization uiCustomization;
}
