/*
 * Stand-in for the RequestManager of the loopj "tools" add-on (com.loopj.android.http.tools), which
 * no registry serves: GET requests through loopj's AsyncHttpClient, reported to a RequestListener
 * on the main thread.
 */
package com.loopj.android.http.tools;

import android.content.Context;
import android.os.Looper;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

public final class RequestManager {

    private static RequestManager instance;

    private final Context context;
    private final AsyncHttpClient client = new AsyncHttpClient();

    private RequestManager(Context context) {
        this.context = context;
    }

    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new RequestManager(app != null ? app : context);
        }
        return instance;
    }

    public void get(String url, final RequestListener listener, final int id) {
        client.get(context, url, new AsyncHttpResponseHandler(Looper.getMainLooper()) {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onProgress(long written, long total) {
                listener.onProgress((int) written, (int) total, id);
            }

            @Override
            public void onSuccess(int status, Header[] headers, byte[] body) {
                String text = text(body, getCharset());
                listener.onCompleted(status, json(text), text, id);
            }

            @Override
            public void onFailure(int status, Header[] headers, byte[] body, Throwable error) {
                String text = body != null ? text(body, getCharset())
                        : error != null ? error.getMessage() : null;
                listener.onCompleted(status, json(text), text, id);
            }
        });
    }

    private static String text(byte[] body, String charset) {
        if (body == null) {
            return "";
        }
        try {
            return new String(body, charset);
        } catch (UnsupportedEncodingException e) {
            return new String(body);
        }
    }

    private static JSONObject json(String text) {
        if (text == null || !text.trim().startsWith("{")) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
