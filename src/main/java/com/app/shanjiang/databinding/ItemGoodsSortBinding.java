package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_goods_sort: callers read no views or variables of it.
 */
public abstract class ItemGoodsSortBinding extends EmptyBinding {
    protected ItemGoodsSortBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
