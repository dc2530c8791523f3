package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_retail_withdraw: callers read no views or variables of it.
 */
public abstract class ActivityRetailWithdrawBinding extends EmptyBinding {
    protected ActivityRetailWithdrawBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
