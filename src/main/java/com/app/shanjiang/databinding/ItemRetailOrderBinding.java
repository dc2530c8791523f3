package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_retail_order: callers read no views or variables of it.
 */
public abstract class ItemRetailOrderBinding extends EmptyBinding {
    protected ItemRetailOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
