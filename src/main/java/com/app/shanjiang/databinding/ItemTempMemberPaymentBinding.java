package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_temp_member_payment: callers read no views or variables of it.
 */
public abstract class ItemTempMemberPaymentBinding extends EmptyBinding {
    protected ItemTempMemberPaymentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
