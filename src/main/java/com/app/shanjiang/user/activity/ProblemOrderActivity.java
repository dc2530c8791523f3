package com.app.shanjiang.user.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityProblemOrderBinding;
import com.app.shanjiang.main.BaseActivity;
import com.app.shanjiang.user.viewmodel.ProblemOrderViewModel;

/**
 * The problem orders, a page at a time: a pull down refreshes, a pull up loads the next page.
 */
public class ProblemOrderActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    public ProblemOrderViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProblemOrderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_problem_order);
        binding.orderRefreshLayout.setDelegate(this);
        viewModel = new ProblemOrderViewModel(binding);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        viewModel.refreshingOrderData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return viewModel.loadMoreData();
    }
}
