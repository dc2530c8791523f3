/*
 * Shows a web page in a CustomWebView under a title, both taken from the intent that start builds.
 * Back first walks the page's own history and leaves the screen only when none is left.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.ui.CustomWebView;

/**
 * A plain web page (extras "url", "title") under its title; back steps through the page's history.
 */
public class WebviewActivity extends BaseActivity {
    private CustomWebView webview;

    /**
     * Sets the url and title extras that onCreate reads.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        webview = findViewById(R.id.webview);
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Without this check, back would close the screen from any page reached inside the view.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
