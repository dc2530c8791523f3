package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of dialog_renewals: callers read no views or variables of it.
 */
public abstract class DialogRenewalsBinding extends EmptyBinding {
    protected DialogRenewalsBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
