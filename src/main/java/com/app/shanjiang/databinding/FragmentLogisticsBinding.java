/*
 * Holds the views of the order-message list screen and the LogisticsViewModel bound to it. A
 * concrete subclass fills the view fields once in its constructor and decides in setViewModel when
 * the view model reaches the RecyclerView.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.shanjiang.user.viewmodel.LogisticsViewModel;
import com.app.shanjiang.view.LoadingLayout;

/**
 * Binding of fragment_logistics: the order-message list (LogisticsFragment, LogisticsViewModel).
 */
public abstract class FragmentLogisticsBinding extends ViewDataBinding {
    /**
     * Fixed at construction; the subclass casts these from the array of views it finds in the
     * inflated root.
     */
    public final RecyclerView recyclerView;
    public final EmptyMsgViewBinding emptyLayout;
    public final LoadingLayout loading;
    /**
     * Written only by the subclass's setViewModel and returned as-is by getViewModel, so it reads
     * null until a view model is set.
     */
    protected LogisticsViewModel mViewModel;

    protected FragmentLogisticsBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, RecyclerView recyclerView, EmptyMsgViewBinding emptyLayout,
            LoadingLayout loading) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.loading = loading;
    }

    public abstract void setViewModel(LogisticsViewModel viewModel);

    public LogisticsViewModel getViewModel() {
        return mViewModel;
    }
}
