package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_retail_share_vp. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemRetailShareVpBindingImpl extends ItemRetailShareVpBinding {
    public ItemRetailShareVpBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
