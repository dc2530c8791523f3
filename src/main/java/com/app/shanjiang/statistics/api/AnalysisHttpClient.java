package com.app.shanjiang.statistics.api;

import com.loopj.android.http.RequestParams;

/**
 * Reports device events to the server (m=Statistics&a=device): the event code ("4" the app
 * opened, "5" the app exited) and the time, through the statistics client.
 */
public class AnalysisHttpClient {

    public static void sendDeviceEvent(String event) {
        RequestParams request = new RequestParams();
        request.put("event", event);
        request.put("time", String.valueOf(System.currentTimeMillis()));
        AsyncHttpClient.send("device", request);
    }
}
