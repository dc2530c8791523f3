package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for activity_collocation_goods. The layout has no expressions,
 * so there is never
 * anything to bind.
 */
public class ActivityCollocationGoodsBindingImpl extends ActivityCollocationGoodsBinding {
    public ActivityCollocationGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
