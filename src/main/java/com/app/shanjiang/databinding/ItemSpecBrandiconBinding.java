package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_spec_brandicon: callers read no views or variables of it.
 */
public abstract class ItemSpecBrandiconBinding extends EmptyBinding {
    protected ItemSpecBrandiconBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
