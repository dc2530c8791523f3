package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of dialog_pay_success_layout: callers read no views or variables of it.
 */
public abstract class DialogPaySuccessLayoutBinding extends EmptyBinding {
    protected DialogPaySuccessLayoutBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
