package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for dialog_retail_pop. The layout has no expressions, so there
 * is never
 * anything to bind.
 */
public class DialogRetailPopBindingImpl extends DialogRetailPopBinding {
    public DialogRetailPopBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
