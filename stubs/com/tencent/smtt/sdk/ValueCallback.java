// Stand-in for the X5 web view's ValueCallback: receives a value the web view hands back later (such
// as a chosen file's Uri).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {

    void onReceiveValue(T value);
}
