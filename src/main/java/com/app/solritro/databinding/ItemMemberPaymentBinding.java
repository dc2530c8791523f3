package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_member_payment: callers read no views or variables of it.
 */
public abstract class ItemMemberPaymentBinding extends ViewDataBinding {
    protected ItemMemberPaymentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
