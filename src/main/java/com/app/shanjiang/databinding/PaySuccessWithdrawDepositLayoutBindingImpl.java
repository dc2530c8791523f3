package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for pay_success_withdraw_deposit_layout. The layout has no expressions, so there is never
 * anything to bind.
 */
public class PaySuccessWithdrawDepositLayoutBindingImpl extends PaySuccessWithdrawDepositLayoutBinding {
    public PaySuccessWithdrawDepositLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
