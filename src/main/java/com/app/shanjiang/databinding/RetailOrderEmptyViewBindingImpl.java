package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for retail_order_empty_view. The layout has no expressions, so there is never
 * anything to bind.
 */
public class RetailOrderEmptyViewBindingImpl extends RetailOrderEmptyViewBinding {
    public RetailOrderEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
