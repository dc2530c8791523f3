package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of activity_select_product_list: callers read no views or variables of it.
 */
public abstract class ActivitySelectProductListBinding extends ViewDataBinding {
    protected ActivitySelectProductListBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
