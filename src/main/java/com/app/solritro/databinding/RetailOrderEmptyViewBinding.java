package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of retail_order_empty_view: callers read no views or variables of it.
 */
public abstract class RetailOrderEmptyViewBinding extends ViewDataBinding {
    protected RetailOrderEmptyViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
