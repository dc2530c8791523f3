package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for fragment_fashion_fav. The layout has no expressions, so
 * there is never
 * anything to bind.
 */
public class FragmentFashionFavBindingImpl extends FragmentFashionFavBinding {
    public FragmentFashionFavBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
