package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_fashion_banner: callers read no views or variables of it.
 */
public abstract class ItemFashionBannerBinding extends EmptyBinding {
    protected ItemFashionBannerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
