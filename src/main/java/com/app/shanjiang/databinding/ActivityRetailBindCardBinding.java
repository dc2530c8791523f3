package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_retail_bind_card: callers read no views or variables of it.
 */
public abstract class ActivityRetailBindCardBinding extends EmptyBinding {
    protected ActivityRetailBindCardBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
