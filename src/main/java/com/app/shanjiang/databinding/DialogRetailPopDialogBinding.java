package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of dialog_retail_pop_dialog: callers read no views or variables of it.
 */
public abstract class DialogRetailPopDialogBinding extends EmptyBinding {
    protected DialogRetailPopDialogBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
