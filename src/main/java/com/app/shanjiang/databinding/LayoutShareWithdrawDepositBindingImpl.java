/*
 * Keeps the amount text in step with the model. setModel and setVariable store it and mark the
 * binding dirty, and executeBindings clears the flag and writes the amount with the yuan sign in
 * front, or null when no model is set.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.BR;
import com.app.shanjiang.R;
import com.app.shanjiang.model.ShareInfoModel;

/**
 * Created by DataBinderMapperImpl for layout_share_withdraw_deposit. A new model marks the binding
 * dirty; the amount text follows on the next frame or on executePendingBindings.
 */
public class LayoutShareWithdrawDepositBindingImpl extends LayoutShareWithdrawDepositBinding {
    private final TextView mAmountView;
    private boolean mDirty;

    public LayoutShareWithdrawDepositBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mAmountView = (TextView) root.findViewById(R.id.tv_amount);
        setRootTag(root);
        // Marks the new binding dirty so that the first pass writes the text even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void setModel(ShareInfoModel model) {
        mModel = model;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.model) {
            setModel((ShareInfoModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the model is read, so a setModel that arrives during the pass marks
            // the binding dirty again and is not lost.
            mDirty = false;
        }
        ShareInfoModel model = mModel;
        // For example, a getAmount() of 12.5 gives the text ¥12.5, and no model clears the text.
        TextViewBindingAdapter.setText(mAmountView, model == null ? null : "¥" + model.getAmount());
    }
}
