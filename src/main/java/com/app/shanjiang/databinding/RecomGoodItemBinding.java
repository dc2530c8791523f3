package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of recom_good_item: callers read no views or variables of it.
 */
public abstract class RecomGoodItemBinding extends EmptyBinding {
    protected RecomGoodItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
