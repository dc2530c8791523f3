package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for pop_common_filter. The layout has no expressions, so there is never
 * anything to bind.
 */
public class PopCommonFilterBindingImpl extends PopCommonFilterBinding {
    public PopCommonFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
