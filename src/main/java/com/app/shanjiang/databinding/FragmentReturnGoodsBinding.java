/*
 * Holds the views of the return-goods message list and the ReturnGoodsViewModel bound to it. A
 * concrete subclass fills the view fields once in its constructor and decides in setViewModel when
 * the view model reaches the RecyclerView.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.shanjiang.user.viewmodel.ReturnGoodsViewModel;
import com.app.shanjiang.view.LoadingLayout;

/**
 * Binding of fragment_return_goods: the return-goods message list (ReturnGoodsFragment,
 * ReturnGoodsViewModel).
 */
public abstract class FragmentReturnGoodsBinding extends ViewDataBinding {
    /**
     * Fixed at construction; the subclass casts these from the views it finds in the inflated
     * root.
     */
    public final RecyclerView recyclerView;
    public final EmptyMsgViewBinding emptyLayout;
    public final LoadingLayout loading;
    /**
     * Written only by the subclass's setViewModel and returned as-is by getViewModel, which gives
     * null until a view model is set.
     */
    protected ReturnGoodsViewModel mViewModel;

    protected FragmentReturnGoodsBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, RecyclerView recyclerView, EmptyMsgViewBinding emptyLayout,
            LoadingLayout loading) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.loading = loading;
    }

    public abstract void setViewModel(ReturnGoodsViewModel viewModel);

    public ReturnGoodsViewModel getViewModel() {
        return mViewModel;
    }
}
