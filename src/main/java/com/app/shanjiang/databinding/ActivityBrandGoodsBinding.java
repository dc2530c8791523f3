/*
 * Declares the brand goods screen's views and a BrandSceneViewModel slot. The title bar,
 * empty-list and filter includes are bindings of their own, and the refresh layout, list and scene
 * label are plain views. The generated Impl supplies every one of them from its mapBindings slots.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.fashionshop.viewmodel.BrandSceneViewModel;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * Binding of activity_brand_goods: a brand's goods list (BrandGoodsListViewModel's mBinding).
 */
public abstract class ActivityBrandGoodsBinding extends ViewDataBinding {
    public final TitleBarBinding titleBarInclude;
    public final BGARefreshLayout swipeRefreshLayout;
    /**
     * Included layouts arrive as their own bindings, and the Impl registers each one as a
     * contained binding.
     */
    public final EmptyListViewBinding emptyBrandGoodsLayout;
    public final RecyclerView recyclerView;
    public final ItemBrandGoodsFilterBinding brandGoodsFilterInclude;
    public final TextView brandSceneTv;
    protected BrandSceneViewModel mSceneViewModel;

    protected ActivityBrandGoodsBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, TitleBarBinding titleBarInclude,
            BGARefreshLayout swipeRefreshLayout, EmptyListViewBinding emptyBrandGoodsLayout,
            RecyclerView recyclerView, ItemBrandGoodsFilterBinding brandGoodsFilterInclude,
            TextView brandSceneTv) {
        super(bindingComponent, root, localFieldCount);
        this.titleBarInclude = titleBarInclude;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyBrandGoodsLayout = emptyBrandGoodsLayout;
        this.recyclerView = recyclerView;
        this.brandGoodsFilterInclude = brandGoodsFilterInclude;
        this.brandSceneTv = brandSceneTv;
    }

    /**
     * Only stores the reference: no dirty flag or rebind follows, and the Impl binds nothing from
     * it.
     */
    public void setSceneViewModel(BrandSceneViewModel sceneViewModel) {
        mSceneViewModel = sceneViewModel;
    }

    public BrandSceneViewModel getSceneViewModel() {
        return mSceneViewModel;
    }
}
