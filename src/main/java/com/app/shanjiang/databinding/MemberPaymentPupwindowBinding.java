package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of member_payment_pupwindow: paymentLayout holds one row per payment type, each with a
 * tick image.
 */
public abstract class MemberPaymentPupwindowBinding extends EmptyBinding {
    public final LinearLayout paymentLayout;

    protected MemberPaymentPupwindowBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, LinearLayout paymentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.paymentLayout = paymentLayout;
    }
}
