package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of mall_type_title: callers read no views or variables of it.
 */
public abstract class MallTypeTitleBinding extends EmptyBinding {
    protected MallTypeTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
