package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_cat_type: callers read no views or variables of it.
 */
public abstract class ItemCatTypeBinding extends EmptyBinding {
    protected ItemCatTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
