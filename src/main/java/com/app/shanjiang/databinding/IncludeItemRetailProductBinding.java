package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of include_item_retail_product: callers read no views or variables of it.
 */
public abstract class IncludeItemRetailProductBinding extends EmptyBinding {
    protected IncludeItemRetailProductBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
