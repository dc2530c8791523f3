/*
 * Builds the binding for a layout with no expressions, so it keeps no variables, dirty flags or
 * binding pass.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import com.app.shanjiang.R;

/**
 * Created by DataBinderMapperImpl for activity_mall_classify. Nothing is bound.
 */
public class ActivityMallClassifyBindingImpl extends ActivityMallClassifyBinding {
    public ActivityMallClassifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The tab container is looked up directly by id instead of through mapBindings, and the
        // zero means no observable fields are tracked.
        super(bindingComponent, root, 0, (LinearLayout) root.findViewById(R.id.classify_tabs));
        setRootTag(root);
    }
}
