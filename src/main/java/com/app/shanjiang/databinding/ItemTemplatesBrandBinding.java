package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of item_templates_brand: callers read no views or variables of it.
 */
public abstract class ItemTemplatesBrandBinding extends EmptyBinding {
    protected ItemTemplatesBrandBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
