package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_rv_message_type: callers read no views or variables of it.
 */
public abstract class ItemRvMessageTypeBinding extends ViewDataBinding {
    protected ItemRvMessageTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
