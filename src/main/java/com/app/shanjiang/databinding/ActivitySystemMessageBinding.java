/*
 * Declares the system-message screen's RecyclerView for callers and holds the
 * SystemMessageViewModel variable. The subclass supplies the view and implements setViewModel, and
 * getViewModel returns the stored value, which is null until one is set.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.shanjiang.user.viewmodel.SystemMessageViewModel;

/**
 * Binding of activity_system_message: the system-message page (SystemMessageViewModel).
 */
public abstract class ActivitySystemMessageBinding extends ViewDataBinding {
    /**
     * The field is final, so it is set once from the constructor and never replaced.
     */
    public final RecyclerView recyclerView;
    protected SystemMessageViewModel mViewModel;

    protected ActivitySystemMessageBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SystemMessageViewModel viewModel);

    public SystemMessageViewModel getViewModel() {
        return mViewModel;
    }
}
