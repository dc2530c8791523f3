/*
 * Declares the eight views of the phone-binding screen and the view-model slot. A generated Impl
 * passes in views it has already looked up and fills mViewModel through setViewModel, which also
 * decides when the views refresh. getViewModel returns null until that call.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shanjiang.user.viewmodel.BindingUserViewModel;

/**
 * Binding of activity_binding_user: binding a phone number to a third-party login
 * (BindingUserViewModel).
 */
public abstract class ActivityBindingUserBinding extends ViewDataBinding {
    public final EditText editPhone;
    public final ImageView clearIv;
    public final EditText editCode;
    public final TextView getCodeTv;
    public final EditText password;
    public final ImageView hideIv;
    public final EditText editRecommendPhone;
    public final TextView submitBtn;
    /**
     * Set by the Impl's setViewModel and read by its executeBindings and inverse listeners.
     */
    protected BindingUserViewModel mViewModel;

    protected ActivityBindingUserBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, EditText editPhone, ImageView clearIv, EditText editCode,
            TextView getCodeTv, EditText password, ImageView hideIv, EditText editRecommendPhone,
            TextView submitBtn) {
        super(bindingComponent, root, localFieldCount);
        this.editPhone = editPhone;
        this.clearIv = clearIv;
        this.editCode = editCode;
        this.getCodeTv = getCodeTv;
        this.password = password;
        this.hideIv = hideIv;
        this.editRecommendPhone = editRecommendPhone;
        this.submitBtn = submitBtn;
    }

    /**
     * Abstract so that the implementation can store the value, mark its view-model dirty bit and
     * request a rebind in one step.
     */
    public abstract void setViewModel(BindingUserViewModel viewModel);

    public BindingUserViewModel getViewModel() {
        return mViewModel;
    }
}
