package com.app.shanjiang.net;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

/**
 * Requests to the server's api.php over one loopj client: callers append "m=X&a=Y&..." to HOST.
 * A request that names no user_id gets the signed-in user's id added, so the server knows who asks.
 */
public class JsonRequest {
    /** Base of every request; ends with the "?" the "m=" parameter follows. */
    public static String HOST = APIManager.SERVER + "api.php?";

    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void get(Context context, String url, ResponseHandlerInterface handler) {
        get(context, url, null, handler);
    }

    public static void get(Context context, String url, RequestParams params, ResponseHandlerInterface handler) {
        String userId = userId(context);
        if (!TextUtils.isEmpty(userId) && !url.contains("user_id=") && (params == null || !params.has("user_id"))) {
            url += (url.endsWith("?") || url.endsWith("&") ? "" : "&") + "user_id=" + userId;
        }
        client.get(context, url, params, handler);
    }

    public static void post(Context context, String url, RequestParams params, ResponseHandlerInterface handler) {
        if (params == null) {
            params = new RequestParams();
        }
        String userId = userId(context);
        if (!TextUtils.isEmpty(userId) && !url.contains("user_id=") && !params.has("user_id")) {
            params.put("user_id", userId);
        }
        client.post(context, url, params, handler);
    }

    /** The signed-in user's id, saved where SharedSetting.setUser_id puts it ("" when signed out). */
    static String userId(Context context) {
        return context == null ? null
                : context.getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE).getString("mkf_user_id", "");
    }
}
