package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_retail_action: callers read no views or variables of it.
 */
public abstract class ItemRetailActionBinding extends EmptyBinding {
    protected ItemRetailActionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
