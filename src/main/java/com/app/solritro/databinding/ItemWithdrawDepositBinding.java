package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_withdraw_deposit: callers read no views or variables of it.
 */
public abstract class ItemWithdrawDepositBinding extends ViewDataBinding {
    protected ItemWithdrawDepositBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
