package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_retail_product_action: callers read no views or variables of it.
 */
public abstract class ActivityRetailProductActionBinding extends EmptyBinding {
    protected ActivityRetailProductActionBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
