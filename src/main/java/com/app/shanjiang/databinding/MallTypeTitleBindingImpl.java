package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for mall_type_title. The layout has no expressions, so there is never
 * anything to bind.
 */
public class MallTypeTitleBindingImpl extends MallTypeTitleBinding {
    public MallTypeTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
