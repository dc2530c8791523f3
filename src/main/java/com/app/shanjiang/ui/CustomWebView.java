package com.app.shanjiang.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.main.UIHelper;
import com.app.shanjiang.main.WebviewActivity;
import com.app.shanjiang.order.OrderQueryType;
import com.app.shanjiang.tool.Util;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.solritro.handlers.AlertConfirmClickListener;
import app.solritro.handlers.JsBridgeWebViewClient;
import app.solritro.handlers.WapLoginRunnable;

/**
 * The app's web view: pages load with the app's settings, their sdjj:// links reach
 * JsBridgeWebViewClient, their alerts show as the app's dialog, and calls into the page wait in
 * jsCommand until it has loaded.
 */
public class CustomWebView extends WebView {

    public interface PageFinishListener {
        void setPageFinish(boolean finished);
    }

    public interface HideCloseListener {
        void setHideClose(boolean hide);
    }

    public interface AlertStockListener {
        void showAlertStockNotice();
    }

    public Activity activity;
    public Context ctx;
    public JSONObject params = new JSONObject();
    public boolean dialogFlag = true;
    public boolean isJsCanRunnable;
    public final List<String> jsCommand = new ArrayList<String>();
    public PageFinishListener pageFinish;
    public HideCloseListener hideClose;
    public AlertStockListener alerStockListener;
    private String webCurrentPageCode;

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        activity = (Activity) context;
        MainApp.getAppInstance().setWebViewSetting(this, false);
        setWebViewClient(new JsBridgeWebViewClient(this));
        setWebChromeClient(new AlertDialogHandler());
    }

    /** Shows a page's JavaScript alert as a dialog whose button answers the page. */
    public class AlertDialogHandler extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_web_alert);
            ((TextView) dialog.findViewById(R.id.tv_alert_message)).setText(message);
            dialog.findViewById(R.id.btn_alert_confirm).setOnClickListener(
                    new AlertConfirmClickListener(this, dialog, result));
            dialog.setCancelable(false);
            dialog.show();
            return true;
        }
    }

    /** The link's parameters as one JSON object. */
    public String simpleMapToJsonStr(Map<String, String> map) {
        return new JSONObject(map).toString();
    }

    /** Calls the page's function with the parameters and the page's callback name. */
    public void invokeWap(String method, Map<String, String> params, String callback) {
        String command = method + "(" + new JSONObject(params) + ",'" + callback + "')";
        if (isJsCanRunnable) {
            loadUrl("javascript:" + command);
        } else {
            jsCommand.add(command);
        }
    }

    /** Logs the page in as the app's user, or opens the login screen first. */
    public void loginToApp(JSONObject params) {
        if (Util.getLoginStatus(activity)) {
            post(new WapLoginRunnable(this, params.optString("callback")));
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }

    public void goHome() {
        MainApp.getAppInstance().goHome();
    }

    public void startWebViewActivity(String url) {
        WebviewActivity.start(activity, url, "");
    }

    /** The goods the page bought are in the order list: on to the order confirmation. */
    public void entraceOrderView() {
        activity.startActivity(new Intent(activity, OrderNewActivity.class));
    }

    /** The page paid: the paid orders wait to be sent. */
    public void getPaySuccess(String payno) {
        UIHelper.toOrderActivity(activity, OrderQueryType.WAITSEND, null);
        activity.finish();
    }

    public String getCurrentPageCode(JSONObject params) throws JSONException {
        return params.getString("pageCode");
    }

    /** A page of the WAP site records its own page views. */
    public boolean isWapRegion(JSONObject params) {
        return "1".equals(params.optString("isWap"));
    }

    public void setWebCurrentPageCode(String pageCode) {
        webCurrentPageCode = pageCode;
    }

    public String getWebCurrentPageCode() {
        return webCurrentPageCode;
    }
}
