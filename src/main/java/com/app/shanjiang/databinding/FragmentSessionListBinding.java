/*
 * Holds the customer-service session RecyclerView and the SessionListViewModel bound to it. The
 * concrete subclass fixes the list field once and, in setViewModel, decides when the view model
 * reaches the list.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.shanjiang.user.viewmodel.SessionListViewModel;

/**
 * Binding of fragment_session_list: the customer-service session list (SessionListFragment,
 * SessionListViewModel).
 */
public abstract class FragmentSessionListBinding extends ViewDataBinding {
    public final RecyclerView sessionListRecylerview;
    /**
     * Written only by the subclass's setViewModel and returned as-is by getViewModel, which gives
     * null until one is set.
     */
    protected SessionListViewModel mViewModel;

    protected FragmentSessionListBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, RecyclerView sessionListRecylerview) {
        super(bindingComponent, root, localFieldCount);
        this.sessionListRecylerview = sessionListRecylerview;
    }

    public abstract void setViewModel(SessionListViewModel viewModel);

    public SessionListViewModel getViewModel() {
        return mViewModel;
    }
}
