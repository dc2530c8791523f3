package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_more_brand: callers read no views or variables of it.
 */
public abstract class ItemMoreBrandBinding extends EmptyBinding {
    protected ItemMoreBrandBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
