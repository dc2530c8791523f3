package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_hot_brand. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemHotBrandBindingImpl extends ItemHotBrandBinding {
    public ItemHotBrandBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
