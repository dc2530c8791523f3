package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_select_product_list: callers read no views or variables of it.
 */
public abstract class ActivitySelectProductListBinding extends EmptyBinding {
    protected ActivitySelectProductListBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
