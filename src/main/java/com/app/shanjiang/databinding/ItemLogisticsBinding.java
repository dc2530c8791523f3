package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_logistics: callers read no views or variables of it.
 */
public abstract class ItemLogisticsBinding extends ViewDataBinding {
    protected ItemLogisticsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
