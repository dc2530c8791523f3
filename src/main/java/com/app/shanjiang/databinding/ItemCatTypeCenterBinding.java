package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_cat_type_center: callers read no views or variables of it.
 */
public abstract class ItemCatTypeCenterBinding extends EmptyBinding {
    protected ItemCatTypeCenterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
