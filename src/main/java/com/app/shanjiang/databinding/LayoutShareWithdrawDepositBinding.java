/*
 * Base type for the older share card binding. It holds the ShareInfoModel that the generated
 * subclass turns into the amount text, and callers set it through setModel.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.shanjiang.model.ShareInfoModel;

/**
 * Binding of layout_share_withdraw_deposit, the older share card: it shows the model's amount.
 */
public abstract class LayoutShareWithdrawDepositBinding extends ViewDataBinding {
    protected ShareInfoModel mModel;

    protected LayoutShareWithdrawDepositBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(ShareInfoModel model);
}
