package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Created by DataBinderMapperImpl for dialog_retail_pop_input. The layout has no expressions, so
 * there is never
 * anything to bind.
 */
public class DialogRetailPopInputBindingImpl extends DialogRetailPopInputBinding {
    public DialogRetailPopInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
