package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for recom_good_item. The layout has no expressions, so there is never
 * anything to bind.
 */
public class RecomGoodItemBindingImpl extends RecomGoodItemBinding {
    public RecomGoodItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
