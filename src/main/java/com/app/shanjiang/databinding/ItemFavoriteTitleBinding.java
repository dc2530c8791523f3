package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_favorite_title: callers read no views or variables of it.
 */
public abstract class ItemFavoriteTitleBinding extends EmptyBinding {
    protected ItemFavoriteTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
