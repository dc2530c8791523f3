package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of dialog_common_pop: callers read no views or variables of it.
 */
public abstract class DialogCommonPopBinding extends EmptyBinding {
    protected DialogCommonPopBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
