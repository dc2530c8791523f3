package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for activity_user_address_detail. The layout has no expressions,
 * so there is never
 * anything to bind.
 */
public class ActivityUserAddressDetailBindingImpl extends ActivityUserAddressDetailBinding {
    public ActivityUserAddressDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
