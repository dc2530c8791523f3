package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for keyword_goods_special. The layout has no expressions, so there is never
 * anything to bind.
 */
public class KeywordGoodsSpecialBindingImpl extends KeywordGoodsSpecialBinding {
    public KeywordGoodsSpecialBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
