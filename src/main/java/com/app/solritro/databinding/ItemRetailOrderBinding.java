package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_retail_order: callers read no views or variables of it.
 */
public abstract class ItemRetailOrderBinding extends ViewDataBinding {
    protected ItemRetailOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
