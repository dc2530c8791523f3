package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of home_type_item3: callers read no views or variables of it.
 */
public abstract class HomeTypeItem3Binding extends EmptyBinding {
    protected HomeTypeItem3Binding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
