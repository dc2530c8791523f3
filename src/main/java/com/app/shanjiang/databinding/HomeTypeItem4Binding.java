package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of home_type_item4: callers read no views or variables of it.
 */
public abstract class HomeTypeItem4Binding extends EmptyBinding {
    protected HomeTypeItem4Binding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
