package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_retail_usr_info: callers read no views or variables of it.
 */
public abstract class ActivityRetailUsrInfoBinding extends EmptyBinding {
    protected ActivityRetailUsrInfoBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
