/*
 * Shows the pre-sale web page in a tab. Each of the back, close, reload and retry buttons hands
 * this fragment to its own listener class. The page address, the root view and the web view are
 * public fields, so those listeners can reach them and load the page again.
 */
package com.app.shanjiang.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.util.DeviceHelper;

import com.tencent.smtt.sdk.WebView;

import app.callbacks.PreheatBackClickListener;
import app.callbacks.PreheatCloseClickListener;
import app.callbacks.ReloadClickListener;
import app.callbacks.RetryClickListener;

/**
 * The pre-sale (预热) tab: the server's pre-sale web page with back, close and reload; offline,
 * the refresh panel shows instead, and its retry loads the page once the network is back.
 */
public class PreheatFragment extends BaseFragment {
    public View view;
    public WebView webview;
    /**
     * The server's page with id preheat, built from the shared request host.
     */
    public String url = JsonRequest.HOST + "m=Web&a=page&id=preheat";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_preheat, container, false);
        webview = view.findViewById(R.id.webview);
        view.findViewById(R.id.btn_back).setOnClickListener(new PreheatBackClickListener(this));
        view.findViewById(R.id.btn_close).setOnClickListener(new PreheatCloseClickListener(this));
        view.findViewById(R.id.btn_reload).setOnClickListener(new ReloadClickListener(this));
        view.findViewById(R.id.btn_retry).setOnClickListener(new RetryClickListener(this));
        // A network state of "-1" shows the refresh panel and skips loading, so the web view stays
        // blank until retry loads the page.
        if ("-1".equals(DeviceHelper.getInstance(getActivity()).getNetworkState())) {
            view.findViewById(R.id.layout_refresh).setVisibility(View.VISIBLE);
        } else {
            webview.loadUrl(url);
        }
        return view;
    }
}
