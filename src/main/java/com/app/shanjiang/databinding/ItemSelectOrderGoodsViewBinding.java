package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_select_order_goods_view: callers read no views or variables of it.
 */
public abstract class ItemSelectOrderGoodsViewBinding extends EmptyBinding {
    protected ItemSelectOrderGoodsViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
