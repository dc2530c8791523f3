package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of goods_item: callers read no views or variables of it.
 */
public abstract class GoodsItemBinding extends ViewDataBinding {
    protected GoodsItemBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
