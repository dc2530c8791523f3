package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_create_retail: callers read no views or variables of it.
 */
public abstract class ActivityCreateRetailBinding extends EmptyBinding {
    protected ActivityCreateRetailBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
