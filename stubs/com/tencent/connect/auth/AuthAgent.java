// Stand-in for the QQ Open SDK's AuthAgent (QQ sign-in; obfuscated member names kept as the pieces in
// app/solritro/auth use them). login runs through those pieces: SecureLibLoadRunnable on a worker
// thread, LoginDialogRunnable on the UI thread, which shows the sign-in dialog a_2; no network is used.
// Once signed in, b_2 asks whether to keep the account (ConfirmClickListener keeps it in the token,
// ActionClickListener and CancelListener do not) and then hands the account to the caller's listener.
package com.tencent.connect.auth;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.tauth.IUiListener;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

import app.solritro.auth.ActionClickListener;
import app.solritro.auth.CancelListener;
import app.solritro.auth.ConfirmClickListener;
import app.solritro.auth.SecureLibLoadRunnable;

public class AuthAgent {
    public static final String SECURE_LIB_FILE_NAME = "libauthsecure.so";
    public static final String SECURE_LIB_NAME = "authsecure";

    private final QQToken token;
    private WeakReference<Activity> activity;

    public AuthAgent(QQToken token) {
        this.token = token;
    }

    /**
     * Shows the sign-in dialog over the activity. The listener gets the account as a JSONObject
     * (openid, nickname, access_token), or onCancel.
     */
    public void login(Activity activity, IUiListener listener) {
        this.activity = new WeakReference<Activity>(activity);
        new Thread(new SecureLibLoadRunnable(this, token.getAppId(), new b_2(listener))).start();
    }

    /** The page shown when the sign-in dialog cannot be used, with note added under its message. */
    public static String a(AuthAgent agent, String note) {
        String html = "<p>QQ is needed to sign in to app " + TextUtils.htmlEncode(agent.token.getAppId())
                + ".</p><p>" + TextUtils.htmlEncode(note) + "</p>";
        return "data:text/html;charset=utf-8," + Uri.encode(html);
    }

    public static WeakReference<Activity> e(AuthAgent agent) {
        return agent.activity;
    }

    public static QQToken f(AuthAgent agent) {
        return agent.token;
    }

    public static QQToken g(AuthAgent agent) {
        return agent.token;
    }

    /** Gets the sign-in dialog's result and asks whether to keep the account before passing it on. */
    public class b_2 implements IUiListener {
        private final IUiListener listener;
        private Object response;

        b_2(IUiListener listener) {
            this.listener = listener;
        }

        @Override
        public void onComplete(Object response) {
            this.response = response;
            Activity owner = activity != null ? activity.get() : null;
            if (owner == null || owner.isFinishing()) {
                if (listener != null) {
                    listener.onComplete(response);
                }
                return;
            }
            Dialog prompt = new Dialog(owner);
            LinearLayout content = new LinearLayout(owner);
            content.setOrientation(LinearLayout.VERTICAL);
            TextView message = new TextView(owner);
            message.setText("Signed in with QQ as " + ((JSONObject) response).optString("nickname")
                    + ". Keep this account on this device?");
            content.addView(message);
            Button keep = new Button(owner);
            keep.setText("Keep");
            keep.setOnClickListener(new ConfirmClickListener(this, prompt, listener, response));
            content.addView(keep);
            Button notNow = new Button(owner);
            notNow.setText("Not now");
            notNow.setOnClickListener(new ActionClickListener(this, prompt, listener, response));
            content.addView(notNow);
            prompt.setContentView(content);
            prompt.setOnCancelListener(new CancelListener(this, listener, response));
            prompt.show();
        }

        @Override
        public void onCancel() {
            if (listener != null) {
                listener.onCancel();
            }
        }

        /** Keeps the signed-in account in the agent's token. */
        public void a() {
            JSONObject account = (JSONObject) response;
            token.setAccount(account.optString("openid"), account.optString("access_token"));
        }

        /** A button of the prompt; a is the prompt it closes. */
        public abstract class a_2 implements View.OnClickListener {
            public final Dialog a;

            public a_2(Dialog dialog) {
                this.a = dialog;
            }
        }
    }
}
