package com.app.shanjiang.http;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.app.shanjiang.view.LoadingLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an ApiService request: the reply goes to onSuccess; an error goes to
 * doOnError(message), which by default hands it on to onError(message).
 * <p>
 * With an error view, the view is hidden (a LoadingLayout shows its spinner) while the request runs
 * and when it completes; on an error it is shown, and a tap on it hides it again and calls
 * onFailureClick, where the caller retries. With a progress dialog, the dialog is shown while the
 * request runs and closed when it ends.
 */
public abstract class CommonObserver<T> implements Observer<T> {
    private static final String TAG = "CommonObserver";

    public Context mContext;
    private View errorView;
    private Dialog progressDialog;

    public CommonObserver(Context context) {
        this.mContext = context;
    }

    public CommonObserver(Context context, View errorView) {
        this(context);
        this.errorView = errorView;
    }

    public CommonObserver(Context context, Dialog progressDialog) {
        this(context);
        this.progressDialog = progressDialog;
    }

    public abstract void onSuccess(T t);

    /** Called when the error view is tapped after an error. */
    public void onFailureClick() {
    }

    public void doOnError(String message) {
        onError(message);
    }

    public void onError(String message) {
        Log.w(TAG, "request failed: " + message);
    }

    @Override
    public void onSubscribe(Disposable d) {
        HttpHelper.updateUserParameter(mContext);
        if (errorView instanceof LoadingLayout) {
            ((LoadingLayout) errorView).beginLoading();
        } else if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setOnClickListener(null);
                    v.setVisibility(View.GONE);
                    onFailureClick();
                }
            });
        }
        doOnError(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
        dismissProgress();
        if (errorView instanceof LoadingLayout) {
            ((LoadingLayout) errorView).loadingCompleted();
        } else if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
