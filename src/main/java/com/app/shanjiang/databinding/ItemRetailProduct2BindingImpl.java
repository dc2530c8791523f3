package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_retail_product_2. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemRetailProduct2BindingImpl extends ItemRetailProduct2Binding {
    public ItemRetailProduct2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
