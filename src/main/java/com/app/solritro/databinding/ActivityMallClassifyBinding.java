package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_mall_classify: callers read no views or variables of it.
 */
public abstract class ActivityMallClassifyBinding extends EmptyBinding {
    protected ActivityMallClassifyBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
