package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for sp_gv_index_layout. The layout has no expressions, so there is never
 * anything to bind.
 */
public class SpGvIndexLayoutBindingImpl extends SpGvIndexLayoutBinding {
    public SpGvIndexLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
