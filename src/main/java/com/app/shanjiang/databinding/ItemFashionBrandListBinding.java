package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_fashion_brand_list: callers read no views or variables of it.
 */
public abstract class ItemFashionBrandListBinding extends EmptyBinding {
    protected ItemFashionBrandListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
