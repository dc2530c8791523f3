package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * Binding of activity_favor: the likes page (FavorActivity): title bar and the tabs its fragments
 * read.
 */
public abstract class ActivityFavorBinding extends ViewDataBinding {
    public final TitleBarBinding titleBarLayout;
    public final SegmentTabLayout favorTabLayout;

    protected ActivityFavorBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, TitleBarBinding titleBarLayout, SegmentTabLayout favorTabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleBarLayout = titleBarLayout;
        this.favorTabLayout = favorTabLayout;
    }
}
