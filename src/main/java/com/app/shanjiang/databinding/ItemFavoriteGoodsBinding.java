package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_favorite_goods: callers read no views or variables of it.
 */
public abstract class ItemFavoriteGoodsBinding extends EmptyBinding {
    protected ItemFavoriteGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
