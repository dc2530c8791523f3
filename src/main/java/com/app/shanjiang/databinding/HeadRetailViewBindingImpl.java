package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for head_retail_view. The layout has no expressions, so there is
 * never
 * anything to bind.
 */
public class HeadRetailViewBindingImpl extends HeadRetailViewBinding {
    public HeadRetailViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
