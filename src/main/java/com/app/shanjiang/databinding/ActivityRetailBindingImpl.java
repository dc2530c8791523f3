package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for activity_retail. The layout has no expressions, so there is
 * never
 * anything to bind.
 */
public class ActivityRetailBindingImpl extends ActivityRetailBinding {
    public ActivityRetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
