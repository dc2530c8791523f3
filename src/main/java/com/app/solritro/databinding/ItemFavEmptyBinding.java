package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_fav_empty: callers read no views or variables of it.
 */
public abstract class ItemFavEmptyBinding extends ViewDataBinding {
    protected ItemFavEmptyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
