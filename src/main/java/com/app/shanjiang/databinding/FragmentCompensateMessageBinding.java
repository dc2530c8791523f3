/*
 * Declares the compensate-message binding's public views (the list, the included empty-view
 * binding and the loading view) plus the view-model slot the implementation fills. Screen code
 * reads these fields directly. setViewModel is abstract so the implementation can mark its dirty
 * flag and schedule a rebind.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.shanjiang.user.viewmodel.CompensateMessageViewModel;
import com.app.shanjiang.view.LoadingLayout;

/**
 * Binding of fragment_compensate_message: the compensate-message list (CompensateMessageFragment,
 * CompensateMessageViewModel).
 */
public abstract class FragmentCompensateMessageBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * This is an included child binding, not a view; its root is the empty view, and it runs as
     * part of this binding's passes.
     */
    public final EmptyMsgViewBinding emptyLayout;
    public final LoadingLayout loading;
    protected CompensateMessageViewModel mViewModel;

    protected FragmentCompensateMessageBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, RecyclerView recyclerView, EmptyMsgViewBinding emptyLayout,
            LoadingLayout loading) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.loading = loading;
    }

    public abstract void setViewModel(CompensateMessageViewModel viewModel);

    public CompensateMessageViewModel getViewModel() {
        return mViewModel;
    }
}
