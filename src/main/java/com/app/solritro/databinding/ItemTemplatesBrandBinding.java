package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_templates_brand: callers read no views or variables of it.
 */
public abstract class ItemTemplatesBrandBinding extends ViewDataBinding {
    protected ItemTemplatesBrandBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
