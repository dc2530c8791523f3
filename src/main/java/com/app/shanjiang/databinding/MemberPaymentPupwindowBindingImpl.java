package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Created by DataBinderMapperImpl for member_payment_pupwindow, whose root is the list of payment
 * rows.
 */
public class MemberPaymentPupwindowBindingImpl extends MemberPaymentPupwindowBinding {
    public MemberPaymentPupwindowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (LinearLayout) root);
        setRootTag(root);
    }
}
