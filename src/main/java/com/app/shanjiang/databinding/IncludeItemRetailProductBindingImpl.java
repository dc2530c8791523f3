package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for include_item_retail_product. The layout has no expressions,
 * so there is never
 * anything to bind.
 */
public class IncludeItemRetailProductBindingImpl extends IncludeItemRetailProductBinding {
    public IncludeItemRetailProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
