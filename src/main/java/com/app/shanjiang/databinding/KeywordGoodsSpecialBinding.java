package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of keyword_goods_special: callers read no views or variables of it.
 */
public abstract class KeywordGoodsSpecialBinding extends EmptyBinding {
    protected KeywordGoodsSpecialBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
