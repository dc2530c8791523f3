package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_retail_product_2: callers read no views or variables of it.
 */
public abstract class ItemRetailProduct2Binding extends EmptyBinding {
    protected ItemRetailProduct2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
