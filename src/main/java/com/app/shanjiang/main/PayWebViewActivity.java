package com.app.shanjiang.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.shanjiang.R;
import com.tencent.smtt.sdk.WebView;

import app.callbacks.PayWebClient;
import app.callbacks.PayWebViewBackClickListener;
import app.callbacks.PayWebViewFailureRunnable;

/**
 * The web pay page of an order (extras url, order_no): its links report the result
 * (sdjj://paySuccess, sdjj://payFalure, sdjj://close, see PayWebClient). Back leaves the page
 * unpaid.
 */
public class PayWebViewActivity extends BaseActivity {
    public WebView webView;

    public static void start(Activity activity, String url, String orderNo) {
        activity.startActivity(new Intent(activity, PayWebViewActivity.class).putExtra("url", url).putExtra("order_no", orderNo));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_web_view);
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PayWebClient(this));
        findViewById(R.id.btn_back).setOnClickListener(new PayWebViewBackClickListener(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        backMethod();
    }

    /** Back: the page's own history first, then the page closes, telling the user it was not paid. */
    public void backMethod() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            webView.post(new PayWebViewFailureRunnable(this, "支付未完成"));
        }
    }

    /** The page says the order was paid: on to the pay-success page. */
    public void getPaySuccess(String payno) {
        OtherPaySuccessActivity.start(this, getIntent().getStringExtra("order_no"));
        finish();
    }
}
