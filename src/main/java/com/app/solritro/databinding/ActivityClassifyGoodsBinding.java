package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of activity_classify_goods: callers read no views or variables of it.
 */
public abstract class ActivityClassifyGoodsBinding extends EmptyBinding {
    protected ActivityClassifyGoodsBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
