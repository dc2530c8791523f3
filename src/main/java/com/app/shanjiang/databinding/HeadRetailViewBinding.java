package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of head_retail_view: callers read no views or variables of it.
 */
public abstract class HeadRetailViewBinding extends EmptyBinding {
    protected HeadRetailViewBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
