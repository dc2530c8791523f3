package com.app.shanjiang.util;

import android.content.Context;
import android.net.Uri;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;

import org.apache.http.Header;

/**
 * Reports how long the app was used: the start and end times SharedSetting keeps (milliseconds),
 * sent in seconds with the user and device.
 */
public class UseTimeUtils {
    private final Context context;

    public UseTimeUtils(Context context) {
        this.context = context;
    }

    public void loadUseTime() {
        long start = SharedSetting.getStartTime(context) / 1000L;
        long end = SharedSetting.getEndTime(context) / 1000L;
        String url = new StringBuilder(JsonRequest.HOST).append("m=Other&a=useTime")
                .append("&start_time=").append(start)
                .append("&end_time=").append(end)
                .append("&user_id=").append(Uri.encode(MainApp.getAppInstance().getUser_id()))
                .append("&imei=").append(Uri.encode(Util.getDeviceId(context)))
                .toString();
        JsonRequest.get(context, url, new UseTimeHandler(context));
    }

    /** Nothing is shown for the reply. */
    static class UseTimeHandler extends FastJsonHttpResponseHandler<BaseBean> {
        UseTimeHandler(Context context) {
            super(context, BaseBean.class);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, BaseBean response) {
        }
    }
}
