package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of withdraw_deposit_detail_layout: callers read no views or variables of it.
 */
public abstract class WithdrawDepositDetailLayoutBinding extends EmptyBinding {
    protected WithdrawDepositDetailLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
