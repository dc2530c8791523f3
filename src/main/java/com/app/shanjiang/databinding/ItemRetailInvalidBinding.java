package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_retail_invalid: callers read no views or variables of it.
 */
public abstract class ItemRetailInvalidBinding extends EmptyBinding {
    protected ItemRetailInvalidBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
