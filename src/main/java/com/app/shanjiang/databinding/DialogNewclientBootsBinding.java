package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of dialog_newclient_boots: callers read no views or variables of it.
 */
public abstract class DialogNewclientBootsBinding extends EmptyBinding {
    protected DialogNewclientBootsBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
