package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of dialog_pay_way: callers read no views or variables of it.
 */
public abstract class DialogPayWayBinding extends EmptyBinding {
    protected DialogPayWayBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
