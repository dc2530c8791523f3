package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_retail_invalid. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemRetailInvalidBindingImpl extends ItemRetailInvalidBinding {
    public ItemRetailInvalidBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
