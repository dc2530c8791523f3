package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of sp_gv_index_layout: callers read no views or variables of it.
 */
public abstract class SpGvIndexLayoutBinding extends EmptyBinding {
    protected SpGvIndexLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
