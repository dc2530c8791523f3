package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_brand_fav: callers read no views or variables of it.
 */
public abstract class ItemBrandFavBinding extends ViewDataBinding {
    protected ItemBrandFavBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
