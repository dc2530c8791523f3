package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of empty_msg_view: the empty-list view the list pages show (emptyView).
 */
public abstract class EmptyMsgViewBinding extends EmptyBinding {
    public final View emptyView;

    protected EmptyMsgViewBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, View emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
    }
}
