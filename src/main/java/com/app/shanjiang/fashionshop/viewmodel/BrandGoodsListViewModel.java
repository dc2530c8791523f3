/*
 * Runs a brand's goods page. Construction wires the title bar, refresh layout, list, scene view
 * model and filter bar, then sends only the attribute request; goods loading continues from that
 * response. loadData builds the goods request from the brand, the style, the page, the sort and
 * any chosen filters, and tells the observer whether it was a refresh. Sort, filter and follow
 * taps all arrive at one onClick and are told apart by the tapped view. The paging, sort, filter
 * and like state is public so that the listener classes given this view model can read it.
 */
package com.app.shanjiang.fashionshop.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityBrandGoodsBinding;
import com.app.shanjiang.fashionshop.model.BrandFilterModel;
import com.app.shanjiang.fashionshop.model.GoodsSortModel;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.mall.dialog.GoodsFilterDialog;
import com.app.shanjiang.mall.model.ChooseBarBean;
import com.app.shanjiang.mall.model.GoodsAttributeBean;
import com.app.shanjiang.mall.model.MallGoodsInfoBean;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.model.CommonFilterModel;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.BGASDJJRefreshViewHolder;
import com.app.shanjiang.view.CommonPopSortWindow;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.brand.listeners.BrandFilterFinishListener;
import app.brand.listeners.BrandFilterResponseHandler;
import app.brand.listeners.BrandGoodsFobRunnable;
import app.brand.listeners.BrandGoodsObserver;
import app.brand.listeners.BrandLikeResponseHandler;
import app.brand.listeners.BrandSortDataListener;
import app.brand.listeners.BrandSortDismissListener;
import app.brand.listeners.BrandSortItemListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * A brand's goods (m=Trend&a=TrendGoodsList): pages of goods, the brand's title, header picture
 * and follow icon (a tap follows or unfollows), the empty view and the "no more" footer; the
 * filter bar's sort popup and attribute/price filter, and the scene block of a brand style.
 */
public class BrandGoodsListViewModel extends BaseRecyclerViewModel<MallGoodsInfoBean, ActivityBrandGoodsBinding>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, View.OnClickListener {
    public final ActivityBrandGoodsBinding mBinding;
    public final Context mContext;
    public final String mBrandId;
    public final String mBrandStyleId;
    public final ObservableField<String> mheardImageUrl = new ObservableField<>();
    /**
     * Selects the icon in updataLikeStatus and the flag sent when the action icon is tapped.
     */
    public boolean isLike;
    /**
     * Holds the page to request next and is reset to 1 on refresh. While it is above 0, loading
     * more sends a request; otherwise the "no more" footer is posted.
     */
    public int mNextPage = 1;
    public int mSortType;
    /**
     * This and the three filter fields below are left out of the request while they are null.
     */
    public String mAttrType;
    public String mAttrTypeId;
    public String mMinimumPrice;
    public String mHighestPrice;
    /**
     * attributeSelected chooses the filter label text in beginRefreshing.
     */
    public final ChooseBarBean chooseBarBean = new ChooseBarBean();
    public List<GoodsAttributeBean> attributeDatas;
    /**
     * Built on the first filter tap and reused after that. It keeps the attribute list reference
     * it was given, so a later reassignment of attributeDatas does not reach it.
     */
    private GoodsFilterDialog filterDialog;

    public BrandGoodsListViewModel(ActivityBrandGoodsBinding binding, Intent intent) {
        // Each goods row is inflated from item_goods_info.
        super(R.layout.item_goods_info);
        this.mBinding = binding;
        this.mContext = binding.getRoot().getContext();
        this.mBrandId = intent.getStringExtra("brand_id");
        String styleId = intent.getStringExtra("brand_style_id");
        // A missing style id becomes "0", which is then sent as brand_style_id with every goods
        // and scene request.
        this.mBrandStyleId = styleId == null ? "0" : styleId;
        binding.titleBarInclude.titleTv.setText(intent.getStringExtra("title"));
        binding.titleBarInclude.btnAction.setOnClickListener(this);
        binding.swipeRefreshLayout.setRefreshViewHolder(new BGASDJJRefreshViewHolder(mContext, true));
        binding.swipeRefreshLayout.setDelegate(this);
        bindRecyclerView(binding.recyclerView);
        binding.setSceneViewModel(new BrandSceneViewModel(this));
        binding.brandGoodsFilterInclude.chooseType.setOnClickListener(this);
        binding.brandGoodsFilterInclude.filterTv.setOnClickListener(this);
        // At startup only the attribute request is sent; no goods are requested yet.
        loadAttrTypeData();
    }

    /** The brand's filter attributes; then its goods, or its style's scene block. */
    public void loadAttrTypeData() {
        JsonRequest.get(mContext, JsonRequest.HOST + "m=Mall&a=attrType&brand_id=" + mBrandId,
                new BrandFilterResponseHandler(this, mContext, BrandFilterModel.class, mBinding.emptyBrandGoodsLayout.emptyView));
    }

    /** The first page (a refresh), or with loadMore the next one. */
    public void loadData(boolean loadMore) {
        boolean isRefresh = !loadMore;
        // A refresh starts over at page 1 and drops the "no more" footer, which is added back once
        // the pages run out.
        if (isRefresh) {
            mNextPage = 1;
            removeFooters();
        }
        // Example: page 2, sort 1 and prices 100 to 300 with no attribute send brand_id,
        // brand_style_id, page=2, sort=1, min_price=100 and max_price=300.
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", mBrandId);
        params.put("brand_style_id", mBrandStyleId);
        params.put("page", String.valueOf(mNextPage));
        params.put("sort", String.valueOf(mSortType));
        if (mAttrType != null) params.put("attr_type", mAttrType);
        if (mAttrTypeId != null) params.put("attr_type_id", mAttrTypeId);
        if (mMinimumPrice != null) params.put("min_price", mMinimumPrice);
        if (mHighestPrice != null) params.put("max_price", mHighestPrice);
        // The observer receives isRefresh, so a first page can be told apart from an appended one.
        RxHttpUtils.createApi(ApiService.class).getTrendGoodsList(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BrandGoodsObserver(this, mContext, isRefresh));
    }

    public void beginRefreshing() {
        // The label is set before the refresh starts; the refresh layout's delegate, this object,
        // then loads page 1.
        mBinding.brandGoodsFilterInclude.filterTv.setText(chooseBarBean.attributeSelected ? "已选" : "筛选");
        mBinding.swipeRefreshLayout.beginRefreshing();
    }

    /** Shows the follow icon of the current state. */
    public void updataLikeStatus() {
        mBinding.titleBarInclude.btnAction.setImageResource(isLike ? R.drawable.praise_done : R.drawable.praise);
    }

    /** At the last page, the "no more" footer follows the goods. */
    public void startFobAction() {
        // Removing first leaves exactly one footer even if the end is reached more than once.
        removeFooters();
        addFooter(R.layout.footer_text_warning, null);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // false means "not load more", so this reloads from page 1.
        loadData(false);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // A next page of 0 or below means none is left; returning false ends the load-more
        // attempt.
        if (mNextPage > 0) {
            loadData(true);
            return true;
        }
        // Posting runs the footer change on the root view's queue, after this callback has
        // returned.
        mBinding.getRoot().post(new BrandGoodsFobRunnable(this));
        return false;
    }

    @Override
    public void onClick(View v) {
        // Three kinds of tap share this handler: the filter label, the sort chooser, and, for any
        // other view, the title bar's action icon.
        if (v == mBinding.brandGoodsFilterInclude.filterTv) {
            if (filterDialog == null) {
                filterDialog = new GoodsFilterDialog(mContext, attributeDatas, new BrandFilterFinishListener(this));
            }
            filterDialog.show();
            return;
        }
        if (v == mBinding.brandGoodsFilterInclude.chooseType) {
            List<CommonFilterModel<GoodsSortModel>> sorts = new ArrayList<>();
            sorts.add(new CommonFilterModel<>(new GoodsSortModel("综合", "综合排序")));
            sorts.add(new CommonFilterModel<>(new GoodsSortModel("价格↑", "价格从低到高")));
            sorts.add(new CommonFilterModel<>(new GoodsSortModel("价格↓", "价格从高到低")));
            CommonPopSortWindow<CommonFilterModel<GoodsSortModel>> pop = new CommonPopSortWindow<>(mContext, sorts,
                    new BrandSortDataListener(this), new BrandSortItemListener(this));
            pop.setOnDismissListener(new BrandSortDismissListener(this));
            mBinding.brandGoodsFilterInclude.chooseType.setChecked(true, false);
            pop.showAsDropDown(v);
            return;
        }
        // The flag is the opposite of the current state; for example, isLike true sends flag=0.
        JsonRequest.get(mContext, JsonRequest.HOST + "m=brand&a=follow&brand_id=" + mBrandId + "&flag=" + (isLike ? "0" : "1"),
                new BrandLikeResponseHandler(this, mContext, BaseBean.class));
    }

    @Override
    public void onItemClick(View view, int position, View itemView, MallGoodsInfoBean item) {
        // Opens the detail page of the tapped goods by its id.
        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
        intent.putExtra("GoodsDetailActivity_gsId", item.goodsId);
        mContext.startActivity(intent);
    }
}
