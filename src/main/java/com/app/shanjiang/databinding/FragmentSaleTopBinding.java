package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_sale_top: callers read no views or variables of it.
 */
public abstract class FragmentSaleTopBinding extends EmptyBinding {
    protected FragmentSaleTopBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
