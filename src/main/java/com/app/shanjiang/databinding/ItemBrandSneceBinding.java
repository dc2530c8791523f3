package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_brand_snece: callers read no views or variables of it.
 */
public abstract class ItemBrandSneceBinding extends EmptyBinding {
    protected ItemBrandSneceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
