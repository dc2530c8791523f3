package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_brand_goods_filter. The layout has no expressions, so
 * there is never
 * anything to bind.
 */
public class ItemBrandGoodsFilterBindingImpl extends ItemBrandGoodsFilterBinding {
    public ItemBrandGoodsFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
