/*
 * Drives the fashion brand grid. The constructor sets the title and the sort label, wires the
 * refresh layout and a two-column grid, then starts a refresh, whose delegate callback requests
 * page 1. loadData builds the request from the sort and the page and tells the response handler
 * whether it was a refresh. A tap on the title bar's action text opens a sort popup built from
 * SORTS, whose listeners receive this view model. A tapped brand opens its goods list with style
 * "0".
 */
package com.app.shanjiang.fashionshop.viewmodel;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityFashionBrandListBinding;
import com.app.shanjiang.fashionshop.activity.BrandGoodsListActivity;
import com.app.shanjiang.fashionshop.adapter.FashionBrandListAdapter;
import com.app.shanjiang.fashionshop.model.FashionBrandItemModel;
import com.app.shanjiang.fashionshop.model.FashionBrandListModel;
import com.app.shanjiang.model.CommonFilterModel;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.BGASDJJRefreshViewHolder;
import com.app.shanjiang.view.CommonPopSortWindow;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

import app.brand.listeners.FashionBrandResponseHandler;
import app.brand.listeners.FashionSortDataListener;
import app.brand.listeners.FashionSortDismissListener;
import app.brand.listeners.FashionSortItemListener;
import app.fashion.listeners.FashionBrandSpanSizeLookup;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * The fashion brand list (m=Trend&a=brandList): pages of brands, two a row, the "no more" footer
 * after the last page, and the title bar's sort popup; a tapped brand opens its goods.
 */
public class FashionBrandListViewModel extends BaseRecyclerViewModel<FashionBrandItemModel, ActivityFashionBrandListBinding>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, View.OnClickListener {
    /**
     * These are the popup entries; the title bar starts with the first one shortened by
     * getShortSortTitle.
     */
    public static final String[] SORTS = {"默认排序", "名称排序"};
    public final ActivityFashionBrandListBinding mFashionBrandListBinding;
    public final Activity mActivity;
    public int mNextPage = 1;
    /**
     * Sent as the sort parameter; it starts at 0, and nothing in this class changes it.
     */
    public int mSortType;

    public FashionBrandListViewModel(Activity activity, ActivityFashionBrandListBinding binding) {
        super(R.layout.item_fashion_brand_list);
        this.mActivity = activity;
        this.mFashionBrandListBinding = binding;
        binding.titleBarInclude.titleTv.setText("时尚品牌");
        // For example, "默认排序" is shown as "默认".
        binding.titleBarInclude.textAction.setText(getShortSortTitle(SORTS[0]));
        binding.titleBarInclude.textAction.setOnClickListener(this);
        binding.swipeRefreshLayout.setRefreshViewHolder(new BGASDJJRefreshViewHolder(activity, true));
        binding.swipeRefreshLayout.setDelegate(this);
        RecyclerView list = (RecyclerView) binding.getRoot().findViewById(R.id.recycler_view);
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        list.setLayoutManager(manager);
        bindRecyclerView(list);
        // The span lookup needs the adapter, so it is set after bindRecyclerView installs it.
        manager.setSpanSizeLookup(new FashionBrandSpanSizeLookup((FashionBrandListAdapter) list.getAdapter(), manager));
        // Starting the refresh calls back onBGARefreshLayoutBeginRefreshing, which loads page 1.
        binding.swipeRefreshLayout.beginRefreshing();
    }

    @Override
    protected Adapter createAdapter() {
        return new FashionBrandListAdapter(this);
    }

    public String getShortSortTitle(String sort) {
        // Every occurrence is removed, not only a trailing one; a label without it comes back
        // unchanged.
        return sort.replace("排序", "");
    }

    private void loadData(boolean isRefresh) {
        // A refresh restarts at page 1; for example, sort 0 then requests sort=0&page=1.
        mNextPage = isRefresh ? 1 : mNextPage;
        JsonRequest.get(mActivity, JsonRequest.HOST + "m=Trend&a=brandList&sort=" + mSortType + "&page=" + mNextPage,
                new FashionBrandResponseHandler(this, mActivity, FashionBrandListModel.class, null, isRefresh));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // A next page of 0 or below returns false, so the request stops at the last page.
        if (mNextPage > 0) {
            loadData(false);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // A new popup is built on each tap. Only the action text has this listener, so any click
        // means opening the sort popup.
        List<CommonFilterModel<String>> sorts = new ArrayList<>();
        for (String sort : SORTS) {
            sorts.add(new CommonFilterModel<>(sort));
        }
        CommonPopSortWindow<CommonFilterModel<String>> pop = new CommonPopSortWindow<>(mActivity, sorts,
                new FashionSortDataListener(this), new FashionSortItemListener(this));
        pop.setOnDismissListener(new FashionSortDismissListener(this));
        pop.showAsDropDown(v);
    }

    @Override
    public void onItemClick(View view, int position, View itemView, FashionBrandItemModel item) {
        // The brand's name becomes the page title, and "0" is passed as the style, so no style
        // scene is requested.
        BrandGoodsListActivity.start(mActivity, item.brandName, item.brandId, "时尚品牌", "0");
    }
}
