/*
 * Declares the fashion brand list views: the included title bar as its own binding, the
 * pull-to-refresh layout and a plain empty-state view, all handed in by the generated Impl.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * Binding of activity_fashion_brand_list: the fashion brand list (FashionBrandListViewModel's
 * mFashionBrandListBinding).
 */
public abstract class ActivityFashionBrandListBinding extends ViewDataBinding {
    public final TitleBarBinding titleBarInclude;
    public final BGARefreshLayout swipeRefreshLayout;
    /**
     * Typed as a plain View, so callers can only treat it generically, for example by showing or
     * hiding it.
     */
    public final View emptyBrandLayout;

    protected ActivityFashionBrandListBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, TitleBarBinding titleBarInclude,
            BGARefreshLayout swipeRefreshLayout, View emptyBrandLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleBarInclude = titleBarInclude;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyBrandLayout = emptyBrandLayout;
    }
}
