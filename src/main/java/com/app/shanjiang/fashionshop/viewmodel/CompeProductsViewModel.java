/*
 * Drives the trend page grid. The constructor binds the layout, sets up a two-column grid whose
 * span lookup is given the adapter, and requests page 1. On an empty list, showData first adds the
 * banner list as a single special item and then appends the goods. items therefore mixes one List
 * of banners with goods beans. The nextPage value from each page decides whether loading more
 * sends another request.
 */
package com.app.shanjiang.fashionshop.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentCompeProductsBinding;
import com.app.shanjiang.fashionshop.adapter.CompeProductsAdapter;
import com.app.shanjiang.fashionshop.model.CompeProductsModel;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.mall.model.MallTemplateBean;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.BGASDJJRefreshViewHolder;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import app.brand.listeners.CompeProductsFobRunnable;
import app.brand.listeners.CompeProductsResponseHandler;
import app.fashion.listeners.CompeSpanSizeLookup;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * The trend page (m=Trend&a=compeProducts): the banner row, then pages of goods two a row; a
 * banner opens its target, a goods its detail; the button back to the top shows once loaded.
 */
public class CompeProductsViewModel extends BaseRecyclerViewModel<Object, FragmentCompeProductsBinding>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, CompeProductsAdapter.OnGoodsItemClickListener {
    public final FragmentCompeProductsBinding mCompeproductsBinding;
    public final Activity mActivity;
    public final RecyclerView mRecyclerView;
    /**
     * showData replaces this with the page's nextPage, and 0 stops loading more.
     */
    public int mNextPage = 1;

    public CompeProductsViewModel(Activity activity, FragmentCompeProductsBinding binding) {
        super(R.layout.goods_item);
        mActivity = activity;
        mCompeproductsBinding = binding;
        binding.setViewModel(this);
        binding.swipeRefreshLayout.setRefreshViewHolder(new BGASDJJRefreshViewHolder(activity, true));
        binding.swipeRefreshLayout.setDelegate(this);
        mRecyclerView = (RecyclerView) binding.getRoot().findViewById(R.id.recycler_view);
        // The span lookup is attached only after bindRecyclerView, because it needs the adapter
        // installed there.
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        mRecyclerView.setLayoutManager(manager);
        bindRecyclerView(mRecyclerView);
        // The cast relies on the adapter being the one createAdapter returns.
        CompeProductsAdapter adapter = (CompeProductsAdapter) mRecyclerView.getAdapter();
        // The adapter needs the context to create banner views while binding.
        adapter.mContext = activity;
        adapter.mOnGoodsItemClickListener = this;
        manager.setSpanSizeLookup(new CompeSpanSizeLookup(adapter, manager));
        // The floating button jumps the list back to its first item.
        binding.getRoot().findViewById(R.id.fob).setOnClickListener(v -> mRecyclerView.scrollToPosition(0));
        loadData(true);
    }

    @Override
    protected Adapter createAdapter() {
        return new CompeProductsAdapter(this);
    }

    private void loadData(boolean isRefresh) {
        // A refresh restarts at page 1; loading more keeps the value from the last page, so after
        // nextPage 3 it requests page=3.
        mNextPage = isRefresh ? 1 : mNextPage;
        JsonRequest.get(mActivity, JsonRequest.HOST + "m=Trend&a=compeProducts&page=" + mNextPage,
                new CompeProductsResponseHandler(this, mActivity, CompeProductsModel.class, mCompeproductsBinding.loading, isRefresh));
    }

    /** Adds a page: the banner row first on the first page, then its goods. */
    public void showData(CompeProductsModel model) {
        // The banners are added only when the list is empty, as item 0 shown with
        // item_fashion_banner; later pages add goods only.
        if (items.isEmpty()) {
            setSpecialView(0, R.layout.item_fashion_banner);
            // The whole banner list becomes one item, which the adapter draws as a single row.
            items.add(model.banners);
        }
        items.addAll(model.goodsList);
        // For example, a 0 from the last page makes later load-more calls return false.
        mNextPage = model.nextPage;
        // Posting shows the top button after the list has taken the new items.
        mCompeproductsBinding.getRoot().post(new CompeProductsFobRunnable(this));
    }

    /** Shows the button back to the top. */
    public void startFobAction() {
        mCompeproductsBinding.getRoot().findViewById(R.id.fob).setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemViewClick(View view, MallTemplateBean.MallGoodsItemBean.MallGoodsBean bean) {
        Intent intent = new Intent(mActivity, GoodsDetailActivity.class);
        intent.putExtra("GoodsDetailActivity_gsId", bean.goodsId);
        // Tells the detail screen which page opened it.
        intent.putExtra("fromPage", "潮流");
        mActivity.startActivity(intent);
    }

    @Override
    public void onItemClick(View view, int position, View itemView, Object item) {
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Same rule as the other lists: a next page of 0 or below returns false and sends nothing.
        if (mNextPage > 0) {
            loadData(false);
            return true;
        }
        return false;
    }
}
