/*
 * Declares the liked-goods binding's public views (the goods list, the included empty-state
 * binding and the loading view) plus two variable slots, the view model and a click listener. Both
 * setters are abstract so the implementation can set a dirty bit and schedule a rebind. The
 * getters return the last stored value, which is null until set.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.user.viewmodel.FavoriteGoodsViewModel;
import com.app.shanjiang.view.LoadingLayout;

/**
 * Binding of fragment_favorite_goods: the liked-goods list (FavoriteGoodsFragment,
 * FavoriteGoodsViewModel).
 */
public abstract class FragmentFavoriteGoodsBinding extends ViewDataBinding {
    public final RecyclerView goodsRecyler;
    /**
     * Included child binding; the implementation forwards the listener into it.
     */
    public final ItemFavEmptyBinding emptyLayoutInclude;
    public final LoadingLayout loading;
    protected FavoriteGoodsViewModel mViewModel;
    protected ViewOnClickListener mListener;

    protected FragmentFavoriteGoodsBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, RecyclerView goodsRecyler, ItemFavEmptyBinding emptyLayoutInclude,
            LoadingLayout loading) {
        super(bindingComponent, root, localFieldCount);
        this.goodsRecyler = goodsRecyler;
        this.emptyLayoutInclude = emptyLayoutInclude;
        this.loading = loading;
    }

    public abstract void setViewModel(FavoriteGoodsViewModel viewModel);

    public FavoriteGoodsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(ViewOnClickListener listener);

    public ViewOnClickListener getListener() {
        return mListener;
    }
}
