package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of floating_action: callers read no views or variables of it.
 */
public abstract class FloatingActionBinding extends EmptyBinding {
    protected FloatingActionBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
