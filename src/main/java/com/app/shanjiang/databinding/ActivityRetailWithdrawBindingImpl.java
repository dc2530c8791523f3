package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for activity_retail_withdraw. The layout has no expressions, so
 * there is never
 * anything to bind.
 */
public class ActivityRetailWithdrawBindingImpl extends ActivityRetailWithdrawBinding {
    public ActivityRetailWithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
