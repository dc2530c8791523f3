/*
 * Hosts SpecialGoodsFragment under a title bar and passes it the special or brand id, the brand
 * flag, the search word and the source from the launch extras. Before the fragment is added, it
 * gets three callbacks into this activity, for the title image, the title bar actions and the
 * share data. Close, follow and share go to listener classes that receive this activity.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.data.DataGoods;
import com.app.shanjiang.data.DataShare;
import com.app.shanjiang.data.DataSpeciallist;

import app.callbacks.ParentTitleUpdater;
import app.callbacks.ShareDataCallback;
import app.callbacks.SpecialFollowClickListener;
import app.callbacks.SpecialGoodsFinishClickListener;
import app.callbacks.SpecialGoodsShareClickListener;
import app.callbacks.TitleBarVisibilityCallback;

/**
 * A special's, a brand's (SpecialGoodsActivity_isBrand) or a search's (fromType "search", word)
 * goods, in SpecialGoodsFragment under a title bar with close, follow and share.
 */
public class SpecialGoodsActivity extends BaseActivity {

    /**
     * Delivers the share data of the loaded list to the host.
     */
    public interface ShareDataCall {
        void shareCallBack(DataShare ds);
    }

    public Context context;
    public DataSpeciallist mDataSp;
    public DataGoods mDataGs;
    public SpecialGoodsFragment sgFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_goods);
        context = this;
        ((TextView) findViewById(R.id.titlebar_title)).setText(getIntent().getStringExtra("SpecialGoodsActivity_title"));
        findViewById(R.id.special_back).setOnClickListener(new SpecialGoodsFinishClickListener(this));
        findViewById(R.id.special_follow).setOnClickListener(new SpecialFollowClickListener(this));
        findViewById(R.id.share_iv).setOnClickListener(new SpecialGoodsShareClickListener(this));
        sgFragment = SpecialGoodsFragment.newInstance(getIntent().getStringExtra("SpecialGoodsActivity_gsId"),
                getIntent().getBooleanExtra("SpecialGoodsActivity_isBrand", false),
                getIntent().getStringExtra("word"), getIntent().getStringExtra("fromType"));
        // The callbacks are set before the transaction commits, so they are in place when the
        // fragment's first reply is drawn.
        sgFragment.updateParentTitle = new ParentTitleUpdater(this);
        sgFragment.titleActionBarCall = new TitleBarVisibilityCallback(this);
        sgFragment.shareDataCall = new ShareDataCallback(this);
        getSupportFragmentManager().beginTransaction().add(R.id.special_container, sgFragment).commit();
    }
}
