package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_empty_brand: callers read no views or variables of it.
 */
public abstract class ItemEmptyBrandBinding extends EmptyBinding {
    protected ItemEmptyBrandBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
