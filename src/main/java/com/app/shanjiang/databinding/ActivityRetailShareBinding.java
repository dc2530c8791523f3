package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_retail_share: callers read no views or variables of it.
 */
public abstract class ActivityRetailShareBinding extends EmptyBinding {
    protected ActivityRetailShareBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
