package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of empty_list_view: the empty-list view the list pages show (emptyView).
 */
public abstract class EmptyListViewBinding extends EmptyBinding {
    public final View emptyView;

    protected EmptyListViewBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, View emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
    }
}
