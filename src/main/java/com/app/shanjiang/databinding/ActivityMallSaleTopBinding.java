package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_mall_sale_top: callers read no views or variables of it.
 */
public abstract class ActivityMallSaleTopBinding extends EmptyBinding {
    protected ActivityMallSaleTopBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
