package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_retail_order_product: callers read no views or variables of it.
 */
public abstract class ItemRetailOrderProductBinding extends EmptyBinding {
    protected ItemRetailOrderProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
