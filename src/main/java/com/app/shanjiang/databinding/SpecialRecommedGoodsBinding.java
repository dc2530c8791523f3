package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of special_recommed_goods: callers read no views or variables of it.
 */
public abstract class SpecialRecommedGoodsBinding extends EmptyBinding {
    protected SpecialRecommedGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
