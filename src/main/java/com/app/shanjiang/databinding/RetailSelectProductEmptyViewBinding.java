package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of retail_select_product_empty_view: callers read no views or variables of it.
 */
public abstract class RetailSelectProductEmptyViewBinding extends EmptyBinding {
    protected RetailSelectProductEmptyViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
