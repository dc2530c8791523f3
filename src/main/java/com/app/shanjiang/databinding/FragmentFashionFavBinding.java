package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_fashion_fav: callers read no views or variables of it.
 */
public abstract class FragmentFashionFavBinding extends EmptyBinding {
    protected FragmentFashionFavBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
