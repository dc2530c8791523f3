package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_retail_share_vp: callers read no views or variables of it.
 */
public abstract class ItemRetailShareVpBinding extends EmptyBinding {
    protected ItemRetailShareVpBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
