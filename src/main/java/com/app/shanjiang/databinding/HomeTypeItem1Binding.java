package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of home_type_item1: callers read no views or variables of it.
 */
public abstract class HomeTypeItem1Binding extends EmptyBinding {
    protected HomeTypeItem1Binding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
