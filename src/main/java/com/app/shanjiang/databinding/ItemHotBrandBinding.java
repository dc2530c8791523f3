package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_hot_brand: callers read no views or variables of it.
 */
public abstract class ItemHotBrandBinding extends EmptyBinding {
    protected ItemHotBrandBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
