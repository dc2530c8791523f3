package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_user_address_detail: callers read no views or variables of it.
 */
public abstract class ActivityUserAddressDetailBinding extends EmptyBinding {
    protected ActivityUserAddressDetailBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
