package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_temp_member_payment. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemTempMemberPaymentBindingImpl extends ItemTempMemberPaymentBinding {
    public ItemTempMemberPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
