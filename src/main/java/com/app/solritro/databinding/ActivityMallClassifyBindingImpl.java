package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for activity_mall_classify. The layout has no expressions, so
 * there is never
 * anything to bind.
 */
public class ActivityMallClassifyBindingImpl extends ActivityMallClassifyBinding {
    public ActivityMallClassifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
