package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of home_type_item: callers read no views or variables of it.
 */
public abstract class HomeTypeItemBinding extends EmptyBinding {
    protected HomeTypeItemBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
