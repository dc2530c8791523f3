package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_favorite_goods. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemFavoriteGoodsBindingImpl extends ItemFavoriteGoodsBinding {
    public ItemFavoriteGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
