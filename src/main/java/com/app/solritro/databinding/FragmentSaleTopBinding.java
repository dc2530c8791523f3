package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of fragment_sale_top: callers read no views or variables of it.
 */
public abstract class FragmentSaleTopBinding extends ViewDataBinding {
    protected FragmentSaleTopBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
