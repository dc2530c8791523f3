package com.app.shanjiang.user.common;

import android.app.Activity;

import com.app.shanjiang.model.LoginResponce;

/**
 * Logs a user in outside the login screen (the phone-binding page): the server's login reply is
 * kept as the signed-in user, under the name the user now logs in with.
 */
public class UserHolder {

    /** type is the kind of login; the binding page's 0 (a plain login) asks for nothing more. */
    public static void lginUser(Activity activity, int type, String userName, LoginResponce loginResponce) {
        loginResponce.setUserName(userName);
        UserInfoCache cache = UserInfoCache.getInstance();
        cache.setUserInfo(activity, cache.createUserInfo(loginResponce));
    }
}
