package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for withdraw_deposit_detail_layout. The layout has no expressions, so there is never
 * anything to bind.
 */
public class WithdrawDepositDetailLayoutBindingImpl extends WithdrawDepositDetailLayoutBinding {
    public WithdrawDepositDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
