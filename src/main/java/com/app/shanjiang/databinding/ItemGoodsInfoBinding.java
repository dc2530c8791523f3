package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_goods_info: callers read no views or variables of it.
 */
public abstract class ItemGoodsInfoBinding extends EmptyBinding {
    protected ItemGoodsInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
