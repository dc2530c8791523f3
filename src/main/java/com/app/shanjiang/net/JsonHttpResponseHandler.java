package com.app.shanjiang.net;

/**
 * Handler for replies read as a JSONObject: loopj's JSON handler (onSuccess(int, Header[],
 * JSONObject), onFailure(int, Header[], Throwable, JSONObject)) under the app's own name.
 */
public class JsonHttpResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler {
}
