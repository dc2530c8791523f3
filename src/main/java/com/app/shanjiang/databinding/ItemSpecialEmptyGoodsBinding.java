package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_special_empty_goods: callers read no views or variables of it.
 */
public abstract class ItemSpecialEmptyGoodsBinding extends EmptyBinding {
    protected ItemSpecialEmptyGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
