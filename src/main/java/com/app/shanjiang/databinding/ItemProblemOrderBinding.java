package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_problem_order: callers read no views or variables of it.
 */
public abstract class ItemProblemOrderBinding extends ViewDataBinding {
    protected ItemProblemOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
