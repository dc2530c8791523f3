/*
 * Base type for the share card binding. It exposes the card's two text views to callers and holds
 * the ShareInfoModel slot that the generated subclass fills through setModel.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.model.ShareInfoModel;

/**
 * Binding of layout_share_new_withdraw_deposit, the "help me withdraw" card drawn into the share
 * image. ShareUtil fills both texts itself.
 */
public abstract class LayoutShareNewWithdrawDepositBinding extends ViewDataBinding {
    public final TextView tvHelpMeGetMoney;
    public final TextView tvYouGetMoney;

    /**
     * Written by setModel in the subclass and protected so the subclass can store it.
     */
    protected ShareInfoModel mModel;

    protected LayoutShareNewWithdrawDepositBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, TextView tvHelpMeGetMoney, TextView tvYouGetMoney) {
        super(bindingComponent, root, localFieldCount);
        this.tvHelpMeGetMoney = tvHelpMeGetMoney;
        this.tvYouGetMoney = tvYouGetMoney;
    }

    public abstract void setModel(ShareInfoModel model);
}
