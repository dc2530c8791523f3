package com.app.shanjiang.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.app.shanjiang.R;
import com.app.shanjiang.main.BaseActivity;
import com.app.shanjiang.user.fragment.CompensateMessageFragment;
import com.app.shanjiang.user.fragment.LogisticsFragment;
import com.app.shanjiang.user.fragment.ReturnGoodsFragment;
import com.app.shanjiang.user.viewmodel.TradeMessageViewModel;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * The trade messages: logistics, compensation and return-goods tabs. Extra trade_type COMPENSATE
 * opens the compensation tab; otherwise that tab loads when it is first selected.
 */
public class TradeMessageActivity extends BaseActivity implements OnTabSelectListener {

    public static final int TAB_COMPENSATE = 1;

    public final Fragment[] fragments = {new LogisticsFragment(), new CompensateMessageFragment(), new ReturnGoodsFragment()};
    public SegmentTabLayout tabLayout;
    public boolean compensateLoaded;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TradeMessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_message);
        tabLayout = (SegmentTabLayout) findViewById(R.id.trade_tab_layout);
        tabLayout.setTabData(new String[] {"物流消息", "补偿消息", "退货通知"});
        tabLayout.setOnTabSelectListener(this);
        compensateLoaded = getIntent().getSerializableExtra("trade_type") == TradeMessageViewModel.TradeTypeTab.COMPENSATE;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.trade_frm, fragment);
        }
        transaction.commitNow();
        int tab = compensateLoaded ? TAB_COMPENSATE : 0;
        tabLayout.setCurrentTab(tab);
        onTabSelect(tab);
    }

    @Override
    public void onTabSelect(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == position) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
        if (position == TAB_COMPENSATE && !compensateLoaded) {
            compensateLoaded = true;
            ((CompensateMessageFragment) fragments[TAB_COMPENSATE]).loadData();
        }
    }

    @Override
    public void onTabReselect(int position) {
    }
}
