package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_problem_order_goods_view: callers read no views or variables of it.
 */
public abstract class ItemProblemOrderGoodsViewBinding extends EmptyBinding {
    protected ItemProblemOrderGoodsViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
