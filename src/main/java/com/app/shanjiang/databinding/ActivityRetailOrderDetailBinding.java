package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_retail_order_detail: callers read no views or variables of it.
 */
public abstract class ActivityRetailOrderDetailBinding extends EmptyBinding {
    protected ActivityRetailOrderDetailBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
