package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_cat_type_right: callers read no views or variables of it.
 */
public abstract class ItemCatTypeRightBinding extends EmptyBinding {
    protected ItemCatTypeRightBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
