package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of retail_order_empty_view: callers read no views or variables of it.
 */
public abstract class RetailOrderEmptyViewBinding extends EmptyBinding {
    protected RetailOrderEmptyViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
