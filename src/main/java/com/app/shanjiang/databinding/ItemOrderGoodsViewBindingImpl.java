package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_order_goods_view. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemOrderGoodsViewBindingImpl extends ItemOrderGoodsViewBinding {
    public ItemOrderGoodsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
