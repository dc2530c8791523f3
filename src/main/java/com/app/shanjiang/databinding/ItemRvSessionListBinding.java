package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_rv_session_list: callers read no views or variables of it.
 */
public abstract class ItemRvSessionListBinding extends ViewDataBinding {
    protected ItemRvSessionListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
