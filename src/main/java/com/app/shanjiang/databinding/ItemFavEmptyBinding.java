package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_fav_empty: the favourites list's empty layout (emptyLayout, shown by
 * FavoriteGoodsViewModel), whose go-home text reports to the listener variable.
 */
public abstract class ItemFavEmptyBinding extends ViewDataBinding {
    public final View emptyLayout;

    protected ItemFavEmptyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        emptyLayout = root;
    }
}
