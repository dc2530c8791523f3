package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for fragment_product_list. The layout has no expressions, so
 * there is never
 * anything to bind.
 */
public class FragmentProductListBindingImpl extends FragmentProductListBinding {
    public FragmentProductListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
