package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of fragment_fashion_shop: callers read no views or variables of it.
 */
public abstract class FragmentFashionShopBinding extends ViewDataBinding {
    protected FragmentFashionShopBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
