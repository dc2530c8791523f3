package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_order_view: callers read no views or variables of it.
 */
public abstract class ItemOrderViewBinding extends EmptyBinding {
    protected ItemOrderViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
