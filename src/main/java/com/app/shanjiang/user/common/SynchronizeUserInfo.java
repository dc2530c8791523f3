package com.app.shanjiang.user.common;

import android.content.Context;

import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;

import org.apache.http.Header;

/**
 * Brings the cached user's data up to date with the server.
 */
public class SynchronizeUserInfo {

    /** Asks the server for the signed-in user's type (m=Users&a=userType) and caches it. */
    public static void loadUserType(final Context context) {
        if (!UserInfoCache.getInstance().isLogin(context)) {
            return;
        }
        String url = JsonRequest.HOST + "m=Users&a=userType";
        JsonRequest.get(context, url, new FastJsonHttpResponseHandler<LoginResponce>(context, LoginResponce.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, LoginResponce response) {
                if (response != null && response.success()) {
                    UserInfoCache.getInstance().setUserType(context, response.getUserType());
                }
            }
        });
    }
}
