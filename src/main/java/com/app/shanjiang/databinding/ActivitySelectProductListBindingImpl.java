package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for activity_select_product_list. The layout has no expressions,
 * so there is never
 * anything to bind.
 */
public class ActivitySelectProductListBindingImpl extends ActivitySelectProductListBinding {
    public ActivitySelectProductListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
