package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_retail_select_product_view: callers read no views or variables of it.
 */
public abstract class ItemRetailSelectProductViewBinding extends EmptyBinding {
    protected ItemRetailSelectProductViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
