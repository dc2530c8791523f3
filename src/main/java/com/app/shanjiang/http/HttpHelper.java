package com.app.shanjiang.http;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.allen.library.RxHttpUtils;
import com.app.shanjiang.net.APIManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets up RxHttpUtils, through which the Retrofit ApiService calls go: the base URL is the server
 * of APIManager, and every request carries the common parameters (the app version, the signed-in
 * user's id, and those added with updateCommonParameter, such as the device's imei).
 */
public class HttpHelper {

    public static void initRxHttp(Application application) {
        Map<String, String> parameters = new HashMap<>();
        try {
            parameters.put("version", application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            parameters.put("version", "");
        }
        parameters.put("user_id", userId(application));
        RxHttpUtils.init(application, APIManager.SERVER, parameters);
    }

    public static void updateCommonParameter(String key, String value) {
        RxHttpUtils.putCommonParameter(key, value);
    }

    /** The user may have signed in or out since the last request: sends the current id. */
    static void updateUserParameter(Context context) {
        if (context != null) {
            updateCommonParameter("user_id", userId(context));
        }
    }

    private static String userId(Context context) {
        return context.getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE)
                .getString("mkf_user_id", "");
    }
}
