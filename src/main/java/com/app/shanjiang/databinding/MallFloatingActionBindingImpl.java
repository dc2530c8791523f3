package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for mall_floating_action. The layout has no expressions, so there is never
 * anything to bind.
 */
public class MallFloatingActionBindingImpl extends MallFloatingActionBinding {
    public MallFloatingActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
