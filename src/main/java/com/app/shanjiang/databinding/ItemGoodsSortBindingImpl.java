package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_goods_sort. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemGoodsSortBindingImpl extends ItemGoodsSortBinding {
    public ItemGoodsSortBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
