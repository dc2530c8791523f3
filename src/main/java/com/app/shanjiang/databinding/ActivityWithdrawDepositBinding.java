/*
 * Holds the withdraw-deposit detail TextView found by id in the inflated layout for screen code to
 * read. No variables or expressions are bound, since every binding hook comes from EmptyBinding.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of activity_withdraw_deposit: the withdraw-deposit page (WithdrawDepositViewModel's
 * binding).
 */
public abstract class ActivityWithdrawDepositBinding extends EmptyBinding {
    public final TextView withdrawDepositDetail;

    protected ActivityWithdrawDepositBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, TextView withdrawDepositDetail) {
        super(bindingComponent, root, localFieldCount);
        this.withdrawDepositDetail = withdrawDepositDetail;
    }
}
