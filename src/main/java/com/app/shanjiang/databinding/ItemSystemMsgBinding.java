package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_system_msg: callers read no views or variables of it.
 */
public abstract class ItemSystemMsgBinding extends ViewDataBinding {
    protected ItemSystemMsgBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
