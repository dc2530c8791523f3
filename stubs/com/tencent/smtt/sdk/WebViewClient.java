// Stand-in for the X5 web view's WebViewClient. com.tencent.smtt.sdk.WebView calls these from an
// android.webkit.WebViewClient; by default a link loads in the view.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
