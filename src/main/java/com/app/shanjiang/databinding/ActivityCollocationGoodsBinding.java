package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_collocation_goods: callers read no views or variables of it.
 */
public abstract class ActivityCollocationGoodsBinding extends EmptyBinding {
    protected ActivityCollocationGoodsBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
