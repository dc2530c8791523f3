package com.app.shanjiang.net;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.app.shanjiang.view.LoadingLayout;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

/**
 * Reads the reply body as JSON into an object of the given class and hands it to
 * onSuccess(int, Header[], T). A failed request, or a body that is not such JSON, goes to
 * onFailure(int, Header[], String, Throwable).
 * <p>
 * With a net-error view, the view is hidden (a LoadingLayout shows its spinner) while the request
 * runs and on success; on failure it is shown, and a tap on it hides it again and calls
 * onFailureClick, where the caller retries. With a progress dialog, the dialog is shown while the
 * request runs and closed when it ends.
 */
public abstract class FastJsonHttpResponseHandler<T> extends TextHttpResponseHandler {
    private static final String TAG = "FastJsonHttpResponse";

    private final Class<?> jsonClass;
    private View netErrorView;
    private Dialog progressDialog;

    /** context is the screen the request is made for; the reply is read into jsonClass. */
    public FastJsonHttpResponseHandler(Context context, Class<?> jsonClass) {
        this.jsonClass = jsonClass;
    }

    public FastJsonHttpResponseHandler(Context context, Class<?> jsonClass, View netErrorView) {
        this(context, jsonClass);
        this.netErrorView = netErrorView;
    }

    public FastJsonHttpResponseHandler(Context context, Class<?> jsonClass, Dialog progressDialog) {
        this(context, jsonClass);
        this.progressDialog = progressDialog;
    }

    public abstract void onSuccess(int statusCode, Header[] headers, T response);

    /** Called when the net-error view is tapped after a failure. */
    public void onFailureClick() {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (netErrorView instanceof LoadingLayout) {
            ((LoadingLayout) netErrorView).beginLoading();
        } else if (netErrorView != null) {
            netErrorView.setVisibility(View.GONE);
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        T response;
        try {
            response = (T) JSON.parseObject(responseString, jsonClass);
        } catch (RuntimeException e) {
            onFailure(statusCode, headers, responseString, e);
            return;
        }
        if (netErrorView instanceof LoadingLayout) {
            ((LoadingLayout) netErrorView).loadingCompleted();
        } else if (netErrorView != null) {
            netErrorView.setVisibility(View.GONE);
        }
        onSuccess(statusCode, headers, response);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Log.w(TAG, "request failed (" + statusCode + "): " + responseString, throwable);
        if (netErrorView != null) {
            netErrorView.setVisibility(View.VISIBLE);
            netErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setOnClickListener(null);
                    v.setVisibility(View.GONE);
                    onFailureClick();
                }
            });
        }
    }
}
