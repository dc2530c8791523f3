/*
 * Declares the mall classify screen's tab container on top of EmptyBinding; its single view
 * arrives through the constructor.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of activity_mall_classify: the mall classify screen's tabs (MallClassifyViewModel).
 */
public abstract class ActivityMallClassifyBinding extends EmptyBinding {
    public final LinearLayout classifyTabs;

    protected ActivityMallClassifyBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, LinearLayout classifyTabs) {
        super(bindingComponent, root, localFieldCount);
        this.classifyTabs = classifyTabs;
    }
}
