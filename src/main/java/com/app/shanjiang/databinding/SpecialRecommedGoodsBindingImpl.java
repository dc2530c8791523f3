package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for special_recommed_goods. The layout has no expressions, so there is never
 * anything to bind.
 */
public class SpecialRecommedGoodsBindingImpl extends SpecialRecommedGoodsBinding {
    public SpecialRecommedGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
