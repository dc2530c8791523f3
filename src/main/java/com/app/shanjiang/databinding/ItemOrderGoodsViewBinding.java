package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_order_goods_view: callers read no views or variables of it.
 */
public abstract class ItemOrderGoodsViewBinding extends EmptyBinding {
    protected ItemOrderGoodsViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
