package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of pay_success_withdraw_deposit_layout: callers read no views or variables of it.
 */
public abstract class PaySuccessWithdrawDepositLayoutBinding extends EmptyBinding {
    protected PaySuccessWithdrawDepositLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
