package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for activity_retail_usr_info. The layout has no expressions, so
 * there is never
 * anything to bind.
 */
public class ActivityRetailUsrInfoBindingImpl extends ActivityRetailUsrInfoBinding {
    public ActivityRetailUsrInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
