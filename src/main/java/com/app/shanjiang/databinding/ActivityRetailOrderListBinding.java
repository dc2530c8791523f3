package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_retail_order_list: callers read no views or variables of it.
 */
public abstract class ActivityRetailOrderListBinding extends EmptyBinding {
    protected ActivityRetailOrderListBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
