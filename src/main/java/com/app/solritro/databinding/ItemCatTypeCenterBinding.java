package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_cat_type_center: callers read no views or variables of it.
 */
public abstract class ItemCatTypeCenterBinding extends ViewDataBinding {
    protected ItemCatTypeCenterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
