package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_rv_pick_goods. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemRvPickGoodsBindingImpl extends ItemRvPickGoodsBinding {
    public ItemRvPickGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
