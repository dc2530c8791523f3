/*
 * Holds the views of one order-list tab, including its pull-to-refresh container, and the
 * OrderFragmentViewModel bound to it. The concrete subclass fills the views once and reacts to
 * setViewModel.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.app.shanjiang.order.viewmodel.OrderFragmentViewModel;
import com.app.shanjiang.view.LoadingLayout;

/**
 * Binding of fragment_order_list: one tab of the order list (OrderFragmentViewModel).
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
    public final BGARefreshLayout orderRefreshLayout;
    public final RecyclerView recyclerView;
    /**
     * Binding of the included order_empty_view; the subclass runs its pending bindings along with
     * its own.
     */
    public final OrderEmptyViewBinding emptyLayout;
    public final LoadingLayout loading;
    /**
     * Set only through setViewModel. Unlike the other list bindings, no getter is declared here,
     * so callers cannot read it back through this type's public methods.
     */
    protected OrderFragmentViewModel mViewModel;

    protected FragmentOrderListBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, BGARefreshLayout orderRefreshLayout, RecyclerView recyclerView,
            OrderEmptyViewBinding emptyLayout, LoadingLayout loading) {
        super(bindingComponent, root, localFieldCount);
        this.orderRefreshLayout = orderRefreshLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.loading = loading;
    }

    public abstract void setViewModel(OrderFragmentViewModel viewModel);
}
