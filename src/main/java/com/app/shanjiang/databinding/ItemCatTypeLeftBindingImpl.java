package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_cat_type_left. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemCatTypeLeftBindingImpl extends ItemCatTypeLeftBinding {
    public ItemCatTypeLeftBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
