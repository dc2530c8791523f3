package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_brand_goods_filter: callers read no views or variables of it.
 */
public abstract class ItemBrandGoodsFilterBinding extends EmptyBinding {
    protected ItemBrandGoodsFilterBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
