package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_rv_pick_goods: callers read no views or variables of it.
 */
public abstract class ItemRvPickGoodsBinding extends EmptyBinding {
    protected ItemRvPickGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
