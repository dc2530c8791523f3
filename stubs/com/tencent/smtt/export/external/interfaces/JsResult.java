// Stand-in for the X5 web view's JsResult: the answer to a page's JavaScript dialog (here handed on to
// android.webkit.JsResult by com.tencent.smtt.sdk.WebView).
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {

    void confirm();
}
