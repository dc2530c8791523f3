package com.app.shanjiang.statistics.api;

import android.util.Log;

import com.analysis.statistics.http.RequestParams;
import com.app.shanjiang.net.JsonRequest;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

/**
 * Sends the statistics library's page and event records to the server (m=Statistics, a=page or
 * a=event), each record as the JSON text of parameter "data", once init has been called. Records
 * are not retried: a failed one is only logged.
 */
public class AsyncHttpClient {
    private static final String TAG = "StatisticsHttp";
    private static com.loopj.android.http.AsyncHttpClient client;

    public static void init() {
        if (client == null) {
            client = new com.loopj.android.http.AsyncHttpClient();
        }
    }

    /** A page record; actionTime is when the page was left (ms). */
    public static void actionPage(long actionTime, RequestParams params) {
        com.loopj.android.http.RequestParams request = new com.loopj.android.http.RequestParams();
        request.put("data", params.formJsonString());
        request.put("time", String.valueOf(actionTime));
        send("page", request);
    }

    public static void eventAction(RequestParams params) {
        com.loopj.android.http.RequestParams request = new com.loopj.android.http.RequestParams();
        request.put("data", params.formJsonString());
        send("event", request);
    }

    static void send(final String action, com.loopj.android.http.RequestParams request) {
        if (client == null) {
            return;
        }
        client.post(JsonRequest.HOST + "m=Statistics&a=" + action, request, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.w(TAG, action + " record not sent (" + statusCode + ")", throwable);
            }
        });
    }
}
