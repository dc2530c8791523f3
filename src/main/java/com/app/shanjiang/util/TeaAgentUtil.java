package com.app.shanjiang.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.app.shanjiang.tool.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Toutiao (TeaAgent) conversion events, used only for installs from the Toutiao channel.
 */
public class TeaAgentUtil {
    private static final String TAG = "TeaAgent";

    /** True when the app's channel is a Toutiao one (its name contains "toutiao"). */
    public static boolean isTouTiaoChannel(Context context) {
        return Util.getChannel(context).toLowerCase().contains("toutiao");
    }

    /**
     * Reports an event with its string parameters. The TeaAgent stand-in has no event upload, so
     * the event is written to the log as JSON.
     */
    public static void onEventUpLoad(Context context, String event, Bundle params) {
        JSONObject json = new JSONObject();
        try {
            if (params != null) {
                for (String key : params.keySet()) {
                    json.put(key, String.valueOf(params.get(key)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(TAG, event + " " + json);
    }
}
