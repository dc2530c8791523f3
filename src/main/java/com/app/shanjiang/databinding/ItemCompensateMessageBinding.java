package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_compensate_message: callers read no views or variables of it.
 */
public abstract class ItemCompensateMessageBinding extends ViewDataBinding {
    protected ItemCompensateMessageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
