package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_share_wxminiprogram: callers read no views or variables of it.
 */
public abstract class ItemShareWxminiprogramBinding extends EmptyBinding {
    protected ItemShareWxminiprogramBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
