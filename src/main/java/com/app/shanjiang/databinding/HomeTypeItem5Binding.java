package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of home_type_item5: callers read no views or variables of it.
 */
public abstract class HomeTypeItem5Binding extends EmptyBinding {
    protected HomeTypeItem5Binding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
