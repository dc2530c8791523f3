package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * Binding of activity_brand_goods: a brand's goods list (BrandGoodsListViewModel's mBinding).
 */
public abstract class ActivityBrandGoodsBinding extends ViewDataBinding {
    public final TitleBarBinding titleBarInclude;
    public final BGARefreshLayout swipeRefreshLayout;
    public final EmptyListViewBinding emptyBrandGoodsLayout;

    protected ActivityBrandGoodsBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, TitleBarBinding titleBarInclude,
            BGARefreshLayout swipeRefreshLayout, EmptyListViewBinding emptyBrandGoodsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleBarInclude = titleBarInclude;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyBrandGoodsLayout = emptyBrandGoodsLayout;
    }
}
