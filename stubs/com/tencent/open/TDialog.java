// Stand-in for the QQ Open SDK's TDialog: a plain dialog showing a page in an android.webkit.WebView.
// Closing it tells the listener, if there is one, that nothing was done.
package com.tencent.open;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.WebView;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class TDialog extends Dialog {
    private final String url;
    private final IUiListener listener;

    public TDialog(Activity activity, String action, String url, IUiListener listener, QQToken token) {
        super(activity);
        this.url = url;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(getContext());
        setContentView(webView);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        webView.loadUrl(url);
    }
}
