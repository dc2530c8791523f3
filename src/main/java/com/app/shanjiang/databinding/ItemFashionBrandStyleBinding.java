package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_fashion_brand_style: callers read no views or variables of it.
 */
public abstract class ItemFashionBrandStyleBinding extends EmptyBinding {
    protected ItemFashionBrandStyleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
