package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_bask_single: callers read no views or variables of it.
 */
public abstract class ActivityBaskSingleBinding extends EmptyBinding {
    protected ActivityBaskSingleBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
