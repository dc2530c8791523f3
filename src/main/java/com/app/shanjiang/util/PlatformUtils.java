package com.app.shanjiang.util;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Sign-in with a social platform (ShareSDK).
 */
public class PlatformUtils {

    /** Signs in with the named platform; the listener gets the user's data (e.g. "openid"). */
    public static void authorize(String platformName, PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(platformName);
        if (platform == null) {
            return;
        }
        platform.setPlatformActionListener(listener);
        platform.showUser(null);
    }
}
