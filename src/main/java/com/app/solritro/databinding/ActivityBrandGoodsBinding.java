package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * Binding of activity_brand_goods: a brand's goods list (BrandGoodsListViewModel's mBinding).
 */
public abstract class ActivityBrandGoodsBinding extends ViewDataBinding {
    public final TitleBarBinding titleBarInclude;
    public final BGARefreshLayout swipeRefreshLayout;
    public final EmptyListViewBinding emptyBrandGoodsLayout;
    public final RecyclerView recyclerView;

    protected ActivityBrandGoodsBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, TitleBarBinding titleBarInclude,
            BGARefreshLayout swipeRefreshLayout, EmptyListViewBinding emptyBrandGoodsLayout,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleBarInclude = titleBarInclude;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyBrandGoodsLayout = emptyBrandGoodsLayout;
        this.recyclerView = recyclerView;
    }
}
