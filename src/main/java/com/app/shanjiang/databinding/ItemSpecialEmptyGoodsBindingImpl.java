package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_special_empty_goods. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemSpecialEmptyGoodsBindingImpl extends ItemSpecialEmptyGoodsBinding {
    public ItemSpecialEmptyGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
