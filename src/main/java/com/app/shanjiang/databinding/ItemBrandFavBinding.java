package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_brand_fav: callers read no views or variables of it.
 */
public abstract class ItemBrandFavBinding extends EmptyBinding {
    protected ItemBrandFavBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
