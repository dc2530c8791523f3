package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_fashion_shop: callers read no views or variables of it.
 */
public abstract class FragmentFashionShopBinding extends EmptyBinding {
    protected FragmentFashionShopBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
