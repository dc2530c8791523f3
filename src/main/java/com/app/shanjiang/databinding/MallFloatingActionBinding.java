package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of mall_floating_action: callers read no views or variables of it.
 */
public abstract class MallFloatingActionBinding extends EmptyBinding {
    protected MallFloatingActionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
