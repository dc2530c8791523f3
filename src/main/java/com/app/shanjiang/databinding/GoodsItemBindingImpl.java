package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for goods_item. The layout has no expressions, so there is never
 * anything to bind.
 */
public class GoodsItemBindingImpl extends GoodsItemBinding {
    public GoodsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
