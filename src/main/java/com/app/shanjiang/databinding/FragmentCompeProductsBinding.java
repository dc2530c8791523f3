/*
 * Exposes the refresh layout and loading view of the trend goods page and keeps a view-model
 * reference for later lookup. The binding hooks are EmptyBinding's no-ops, so setting the
 * reference never triggers a binding pass.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.app.shanjiang.fashionshop.viewmodel.CompeProductsViewModel;
import com.app.shanjiang.view.LoadingLayout;

/**
 * Binding of fragment_compe_products: the trend goods page (CompeProductsViewModel's
 * mCompeproductsBinding).
 */
public abstract class FragmentCompeProductsBinding extends EmptyBinding {
    public final BGARefreshLayout swipeRefreshLayout;
    public final LoadingLayout loading;

    protected FragmentCompeProductsBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, BGARefreshLayout swipeRefreshLayout, LoadingLayout loading) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.loading = loading;
    }

    private CompeProductsViewModel mViewModel;

    /**
     * Only stores the value. setVariable from EmptyBinding rejects every id, so this setter is the
     * one way to attach the view model.
     */
    public void setViewModel(CompeProductsViewModel viewModel) {
        mViewModel = viewModel;
    }

    public CompeProductsViewModel getViewModel() {
        return mViewModel;
    }
}
