package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_rv_bask_single: callers read no views or variables of it.
 */
public abstract class ItemRvBaskSingleBinding extends EmptyBinding {
    protected ItemRvBaskSingleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
