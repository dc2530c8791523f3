// Stand-in for the X5 web view's WebChromeClient, for a page's JavaScript alert. com.tencent.smtt.sdk.
// WebView calls it from an android.webkit.WebChromeClient; by default the platform shows the alert.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {

    /** Returns true when the client shows the alert itself and answers result. */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }
}
