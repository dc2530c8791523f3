/*
 * Gives BGARefreshLayout a header built on first use, a centred spinner beside a status label, and
 * rewrites the label as the layout reports refresh states.
 */
package com.app.shanjiang.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

/**
 * The app's refresh header for BGARefreshLayout: a spinner and "正在刷新..." while a refresh runs,
 * "刷新完成" as it ends.
 */
public class BGASDJJRefreshViewHolder extends BGARefreshViewHolder {
    private LinearLayout header;
    private TextView headerText;

    public BGASDJJRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    public View getRefreshHeaderView() {
        // Built once; every later call returns the same view.
        if (header == null) {
            // Ten density-independent pixels as whole pixels, truncated; at density 3 this is 30.
            int padding = (int) (10 * mContext.getResources().getDisplayMetrics().density);
            header = new LinearLayout(mContext);
            header.setGravity(Gravity.CENTER);
            header.setPadding(padding, padding, padding, padding);
            header.addView(new ProgressBar(mContext));
            headerText = new TextView(mContext);
            header.addView(headerText);
        }
        return header;
    }

    @Override
    public void changeToRefreshing() {
        // Forces the header to exist first, so headerText is not null if a state change arrives
        // before the layout has asked for the header.
        getRefreshHeaderView();
        headerText.setText("正在刷新...");
    }

    @Override
    public void onEndRefreshing() {
        getRefreshHeaderView();
        headerText.setText("刷新完成");
    }
}
