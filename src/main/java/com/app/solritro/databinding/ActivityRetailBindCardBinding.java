package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of activity_retail_bind_card: callers read no views or variables of it.
 */
public abstract class ActivityRetailBindCardBinding extends ViewDataBinding {
    protected ActivityRetailBindCardBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
