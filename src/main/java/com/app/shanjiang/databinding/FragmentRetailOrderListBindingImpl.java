package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for fragment_retail_order_list. The layout has no expressions,
 * so there is never
 * anything to bind.
 */
public class FragmentRetailOrderListBindingImpl extends FragmentRetailOrderListBinding {
    public FragmentRetailOrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
