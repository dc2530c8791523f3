package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of goods_item: callers read no views or variables of it.
 */
public abstract class GoodsItemBinding extends EmptyBinding {
    protected GoodsItemBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
