package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_fashion_brand_style. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemFashionBrandStyleBindingImpl extends ItemFashionBrandStyleBinding {
    public ItemFashionBrandStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
