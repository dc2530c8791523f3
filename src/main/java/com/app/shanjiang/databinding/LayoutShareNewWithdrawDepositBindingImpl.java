/*
 * Looks up both text views of the new share card by id and keeps any model passed through setModel
 * or setVariable. It schedules no rebind and reports nothing pending.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.BR;
import com.app.shanjiang.R;
import com.app.shanjiang.model.ShareInfoModel;

/**
 * Created by DataBinderMapperImpl for layout_share_new_withdraw_deposit. The model is only kept;
 * no view of this layout is bound to it.
 */
public class LayoutShareNewWithdrawDepositBindingImpl extends LayoutShareNewWithdrawDepositBinding {
    public LayoutShareNewWithdrawDepositBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, since nothing is observed; a missing id would leave the matching view
        // field null.
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.tv_help_me_get_money),
                (TextView) root.findViewById(R.id.tv_you_get_money));
        setRootTag(root);
    }

    @Override
    public void setModel(ShareInfoModel model) {
        mModel = model;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is declined with false, so the caller can tell it was not applied.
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
    }
}
