/*
 * Declares the referrer screen's phone input and confirm button for callers. It also declares the
 * ReferrerViewModel, which the subclass stores in mViewModel.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.shanjiang.user.viewmodel.ReferrerViewModel;

/**
 * Binding of activity_referrer: adding a referrer by phone number (ReferrerViewModel).
 */
public abstract class ActivityReferrerBinding extends ViewDataBinding {
    /**
     * This binding only stores the field; no expression writes its text.
     */
    public final EditText referrerEt;
    public final TextView submitBtn;
    /**
     * It stays null until setViewModel runs, and the subclass builds the click handler from it.
     */
    protected ReferrerViewModel mViewModel;

    protected ActivityReferrerBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, EditText referrerEt, TextView submitBtn) {
        super(bindingComponent, root, localFieldCount);
        this.referrerEt = referrerEt;
        this.submitBtn = submitBtn;
    }

    public abstract void setViewModel(ReferrerViewModel viewModel);

    public ReferrerViewModel getViewModel() {
        return mViewModel;
    }
}
