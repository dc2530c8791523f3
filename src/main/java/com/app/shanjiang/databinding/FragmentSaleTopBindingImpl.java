package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for fragment_sale_top. The layout has no expressions, so there
 * is never
 * anything to bind.
 */
public class FragmentSaleTopBindingImpl extends FragmentSaleTopBinding {
    public FragmentSaleTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
