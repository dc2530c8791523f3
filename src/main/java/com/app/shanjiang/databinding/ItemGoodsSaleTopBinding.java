package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_goods_sale_top: callers read no views or variables of it.
 */
public abstract class ItemGoodsSaleTopBinding extends EmptyBinding {
    protected ItemGoodsSaleTopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
