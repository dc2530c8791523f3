package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_retail: callers read no views or variables of it.
 */
public abstract class ActivityRetailBinding extends EmptyBinding {
    protected ActivityRetailBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
