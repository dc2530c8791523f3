package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_retail_order_list: callers read no views or variables of it.
 */
public abstract class FragmentRetailOrderListBinding extends EmptyBinding {
    protected FragmentRetailOrderListBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
