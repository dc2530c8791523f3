package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_withdraw_deposit. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemWithdrawDepositBindingImpl extends ItemWithdrawDepositBinding {
    public ItemWithdrawDepositBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
