package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_withdraw_deposit: callers read no views or variables of it.
 */
public abstract class ItemWithdrawDepositBinding extends EmptyBinding {
    protected ItemWithdrawDepositBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
