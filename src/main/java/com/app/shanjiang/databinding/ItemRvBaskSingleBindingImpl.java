package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for item_rv_bask_single. The layout has no expressions, so there is never
 * anything to bind.
 */
public class ItemRvBaskSingleBindingImpl extends ItemRvBaskSingleBinding {
    public ItemRvBaskSingleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
