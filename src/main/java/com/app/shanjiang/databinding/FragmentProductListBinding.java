package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_product_list: callers read no views or variables of it.
 */
public abstract class FragmentProductListBinding extends EmptyBinding {
    protected FragmentProductListBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
