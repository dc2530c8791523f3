package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_retail_action: callers read no views or variables of it.
 */
public abstract class ItemRetailActionBinding extends ViewDataBinding {
    protected ItemRetailActionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
