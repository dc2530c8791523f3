// Stand-in for the QQ Open SDK's sign-in dialog (obfuscated names a_2, a_3 kept as the pieces in
// app/solritro/auth use them): a plain dialog with an android.webkit.WebView showing a local page. The
// page signs in the stand-in account named by the system properties stub.share.userId and
// stub.share.userName; its links auth://complete and auth://cancel end the dialog, and so does closing it.
package com.tencent.connect.auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

import app.solritro.auth.DismissClearListener;
import app.solritro.auth.LoadUrlRunnable;
import app.solritro.auth.LongClickBlocker;
import app.solritro.auth.SslCancelListener;
import app.solritro.auth.SslProceedListener;

public class a_2 extends Dialog {
    static final String COMPLETE_URL = "auth://complete";
    static final String CANCEL_URL = "auth://cancel";

    private final IUiListener listener;
    private final String userId;
    private final String userName;
    private final String url;
    private WebView webView;
    private boolean ended;

    public a_2(Activity activity, String action, String appId, IUiListener listener, QQToken token) {
        super(activity);
        this.listener = listener;
        this.userId = System.getProperty("stub.share.userId", "standin-user-1");
        this.userName = System.getProperty("stub.share.userName", "Stand-in User");
        String html = "<p>Sign in to app " + TextUtils.htmlEncode(appId) + " as "
                + TextUtils.htmlEncode(userName) + "?</p>"
                + "<p><a href=\"" + COMPLETE_URL + "\">Authorise</a></p>"
                + "<p><a href=\"" + CANCEL_URL + "\">Cancel</a></p>";
        this.url = "data:text/html;charset=utf-8," + Uri.encode(html);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(getContext());
        a_3 client = new a_3(this);
        webView.setWebViewClient(client);
        webView.setOnLongClickListener(new LongClickBlocker(this));
        setContentView(webView);
        setOnDismissListener(new DismissClearListener(this));
        webView.post(new LoadUrlRunnable(client));
    }

    /** Closing the dialog before the page ended it counts as a cancel. */
    @Override
    public void dismiss() {
        if (!ended) {
            ended = true;
            if (listener != null) {
                listener.onCancel();
            }
        }
        super.dismiss();
    }

    private void complete() {
        ended = true;
        dismiss();
        JSONObject account = new JSONObject();
        try {
            account.put("openid", userId);
            account.put("nickname", userName);
            account.put("access_token", UUID.randomUUID().toString().replace("-", ""));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (listener != null) {
            listener.onComplete(account);
        }
    }

    public static WebView e(a_2 dialog) {
        return dialog.webView;
    }

    public static String i(a_2 dialog) {
        return dialog.url;
    }

    /** The sign-in page's client: ends the dialog on the page's links, asks before an untrusted page. */
    public static class a_3 extends WebViewClient {
        public final a_2 this$0;

        a_3(a_2 dialog) {
            this.this$0 = dialog;
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith(COMPLETE_URL)) {
                this$0.complete();
                return true;
            }
            if (url.startsWith(CANCEL_URL)) {
                this$0.dismiss();
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            new AlertDialog.Builder(this$0.getContext())
                    .setMessage("The page's certificate is not trusted. Continue?")
                    .setPositiveButton("Continue", new SslProceedListener(this, handler))
                    .setNegativeButton("Cancel", new SslCancelListener(this, handler))
                    .show();
        }
    }
}
