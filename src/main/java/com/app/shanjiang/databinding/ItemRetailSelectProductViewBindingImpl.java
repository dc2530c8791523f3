package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_retail_select_product_view. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemRetailSelectProductViewBindingImpl extends ItemRetailSelectProductViewBinding {
    public ItemRetailSelectProductViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
