package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_retail_invalid: callers read no views or variables of it.
 */
public abstract class ActivityRetailInvalidBinding extends EmptyBinding {
    protected ActivityRetailInvalidBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
