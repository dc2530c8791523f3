/*
 * Builds one GET request to the spread-statistics endpoint per call of spered, carrying device id,
 * install UUID, channel and version name. The reply goes to a handler that writes the reported
 * flag through SharedSetting only when the server accepts it.
 */
package com.app.shanjiang.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;

import org.apache.http.Header;

/**
 * Reports the install to the ad-spread statistics (device, channel, version) until the server
 * accepts it once; SharedSetting.spered then stays true.
 */
public class BannerSpreadUtils {

    public static void spered(Activity activity) {
        Context context = activity.getApplicationContext();
        // Each value passes through Uri.encode, so a space or '&' in a channel or version name
        // cannot split the query string.
        String url = new StringBuilder(JsonRequest.HOST).append("m=Other&a=spread")
                .append("&imei=").append(Uri.encode(Util.getDeviceId(context)))
                .append("&uuid=").append(Uri.encode(Util.getUUID(context)))
                .append("&channel=").append(Uri.encode(Util.getChannel(context)))
                .append("&version=").append(Uri.encode(Util.getVersionName(context)))
                .toString();
        // The application context, not the activity, goes to the request and its handler, so a
        // pending reply does not hold the activity.
        JsonRequest.get(context, url, new SpreadHandler(context));
    }

    /** Marks the install as reported when the server accepts it. */
    static class SpreadHandler extends FastJsonHttpResponseHandler<BaseBean> {
        private final Context context;

        SpreadHandler(Context context) {
            super(context, BaseBean.class);
            this.context = context;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, BaseBean response) {
            // A null body, or one whose success() is false, leaves the flag unset, so a later call
            // reports again.
            if (response != null && response.success()) {
                SharedSetting.setSpered(context, 1);
            }
        }
    }
}
