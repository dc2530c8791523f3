package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_brand_style: callers read no views or variables of it.
 */
public abstract class ItemBrandStyleBinding extends EmptyBinding {
    protected ItemBrandStyleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
