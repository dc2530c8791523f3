package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of pop_common_filter: callers read no views or variables of it.
 */
public abstract class PopCommonFilterBinding extends EmptyBinding {
    protected PopCommonFilterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
