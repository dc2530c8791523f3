/*
 * Declares the problem-order views that callers use: a pull-to-refresh container, the list, an
 * empty-state include exposed as its own binding, and a loading view. It also holds the
 * ProblemOrderViewModel variable, which the subclass sets.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.app.shanjiang.user.viewmodel.ProblemOrderViewModel;
import com.app.shanjiang.view.LoadingLayout;

/**
 * Binding of activity_problem_order: the problem-order list (ProblemOrderViewModel).
 */
public abstract class ActivityProblemOrderBinding extends ViewDataBinding {
    public final BGARefreshLayout orderRefreshLayout;
    public final RecyclerView recyclerView;
    /**
     * This is the binding of the included order_empty_view layout, not a plain view.
     */
    public final OrderEmptyViewBinding emptyLayout;
    public final LoadingLayout loading;
    /**
     * The subclass's setViewModel writes this field, and it stays null until a model is set.
     */
    protected ProblemOrderViewModel mViewModel;

    protected ActivityProblemOrderBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, BGARefreshLayout orderRefreshLayout, RecyclerView recyclerView,
            OrderEmptyViewBinding emptyLayout, LoadingLayout loading) {
        super(bindingComponent, root, localFieldCount);
        this.orderRefreshLayout = orderRefreshLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.loading = loading;
    }

    public abstract void setViewModel(ProblemOrderViewModel viewModel);

    public ProblemOrderViewModel getViewModel() {
        return mViewModel;
    }
}
