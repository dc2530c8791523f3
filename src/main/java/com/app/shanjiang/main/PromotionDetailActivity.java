/*
 * Opens a promotion in a web view. It works out the address from the launch extras, sets the
 * header title, and gives this activity to the listener classes for back, close, home and share.
 * The resolved address and the title also go into mDataSp, so sharing uses the same values the
 * page loaded.
 */
package com.app.shanjiang.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.data.DataGoods;
import com.app.shanjiang.data.DataSpeciallist;
import com.app.shanjiang.data.ShareDialog;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.CustomWebView;

import app.callbacks.PromotionBackClickListener;
import app.callbacks.PromotionFinishListener;
import app.callbacks.PromotionHomeClickListener;
import app.callbacks.PromotionShareListener;

/**
 * A promotion web page (extras "PromotionDetailActivity_activeUrl", or the server's page of
 * "PromotionDetailActivity_activityId" or of an activeUrl that is no address, a promotion id;
 * "title"): back through the page's history, close, home and share; the page's sdjj:// links open
 * the app's screens.
 */
public class PromotionDetailActivity extends BaseActivity {
    public Context context;
    public CustomWebView webview;
    public DataGoods mDataGs;
    public DataSpeciallist mDataSp;
    private ShareDialog.ShareSource shareSource;

    /**
     * Takes either a full address or a bare promotion id as url, plus a title.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, PromotionDetailActivity.class);
        intent.putExtra("PromotionDetailActivity_activeUrl", url);
        intent.putExtra("title", title);
        // A context that is not an activity, such as the application, needs a new task to start an
        // activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_detail);
        context = this;
        Intent intent = getIntent();
        String url = intent.getStringExtra("PromotionDetailActivity_activeUrl");
        if (TextUtils.isEmpty(url) || !url.contains(":")) {
            url = JsonRequest.HOST + "m=Web&a=page&id="
                    + (TextUtils.isEmpty(url) ? intent.getStringExtra("PromotionDetailActivity_activityId") : url);
        }
        // The share title comes from this raw extra, so it may be empty while the header shows the
        // default.
        String title = intent.getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? "活动" : title);
        mDataSp = new DataSpeciallist();
        mDataSp.share_title = title;
        mDataSp.activeUrl = url;
        webview = findViewById(R.id.webview);
        findViewById(R.id.btn_back).setOnClickListener(new PromotionBackClickListener(this));
        findViewById(R.id.btn_close).setOnClickListener(new PromotionFinishListener(this));
        findViewById(R.id.btn_home).setOnClickListener(new PromotionHomeClickListener(this));
        findViewById(R.id.btn_share).setOnClickListener(new PromotionShareListener(this));
        webview.loadUrl(url);
    }

    public void goBack() {
        webview.goBack();
    }

    public ShareDialog.ShareSource getShareSource() {
        return shareSource;
    }

    /**
     * The code follows the web view's current page, so it changes as links are followed.
     */
    @Override
    public String getCurrentPageCode() {
        return webview.getWebCurrentPageCode();
    }
}
