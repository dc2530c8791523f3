package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_cat_type_left: callers read no views or variables of it.
 */
public abstract class ItemCatTypeLeftBinding extends EmptyBinding {
    protected ItemCatTypeLeftBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
