package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_retail_order_product. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemRetailOrderProductBindingImpl extends ItemRetailOrderProductBinding {
    public ItemRetailOrderProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
