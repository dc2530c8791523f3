package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_type_title: callers read no views or variables of it.
 */
public abstract class ItemTypeTitleBinding extends EmptyBinding {
    protected ItemTypeTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
