/*
 * Declares the member centre views that callers may use, plus one untyped model variable. Two of
 * these views are included layouts, exposed as their own bindings. The subclass supplies every
 * view and implements setModel, and getModel just reads back the held value.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of activity_member_center: the member centre (MemberCenterViewModel's binding).
 */
public abstract class ActivityMemberCenterBinding extends ViewDataBinding {
    /**
     * This is the binding of the included title bar layout, not a plain view, so its own views are
     * reached through it.
     */
    public final TitleBarBinding titleBarLayout;
    public final LinearLayout cardLayout;
    public final TextView myVipCode;
    public final ImageView ivImage;
    public final TextView stipulationTv1;
    public final TextView stipulationTv;
    public final TextView tvReturnPay;
    public final TextView submitBtn;
    public final MemberPaymentPupwindowBinding paymentPupLayout;
    /**
     * The subclass's setModel writes this field, and because it is typed Object any value is
     * accepted without a cast.
     */
    protected Object mModel;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * zero.
     */
    protected ActivityMemberCenterBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, TitleBarBinding titleBarLayout, LinearLayout cardLayout,
            TextView myVipCode, ImageView ivImage, TextView stipulationTv1, TextView stipulationTv,
            TextView tvReturnPay, TextView submitBtn,
            MemberPaymentPupwindowBinding paymentPupLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleBarLayout = titleBarLayout;
        this.cardLayout = cardLayout;
        this.myVipCode = myVipCode;
        this.ivImage = ivImage;
        this.stipulationTv1 = stipulationTv1;
        this.stipulationTv = stipulationTv;
        this.tvReturnPay = tvReturnPay;
        this.submitBtn = submitBtn;
        this.paymentPupLayout = paymentPupLayout;
    }

    public abstract void setModel(Object model);

    public Object getModel() {
        return mModel;
    }
}
