package com.app.shanjiang.fashionshop.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityBrandGoodsBinding;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.mall.model.MallGoodsInfoBean;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.BGASDJJRefreshViewHolder;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import java.util.HashMap;
import java.util.Map;

import app.brand.listeners.BrandGoodsFobRunnable;
import app.brand.listeners.BrandGoodsObserver;
import app.brand.listeners.BrandLikeResponseHandler;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * A brand's goods (m=Trend&a=TrendGoodsList): pages of goods, the brand's title, header picture
 * and follow icon (a tap follows or unfollows), the empty view and the "no more" footer.
 */
public class BrandGoodsListViewModel extends BaseRecyclerViewModel<MallGoodsInfoBean, ActivityBrandGoodsBinding>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, View.OnClickListener {
    public final ActivityBrandGoodsBinding mBinding;
    public final Context mContext;
    public final String mBrandId;
    public final String mBrandStyleId;
    public final ObservableField<String> mheardImageUrl = new ObservableField<>();
    public boolean isLike;
    public int mNextPage = 1;
    public int mSortType;
    public String mAttrType;
    public String mAttrTypeId;
    public String mMinimumPrice;
    public String mHighestPrice;

    public BrandGoodsListViewModel(ActivityBrandGoodsBinding binding, Intent intent) {
        super(R.layout.item_goods_info);
        this.mBinding = binding;
        this.mContext = binding.getRoot().getContext();
        this.mBrandId = intent.getStringExtra("brand_id");
        String styleId = intent.getStringExtra("brand_style_id");
        this.mBrandStyleId = styleId == null ? "0" : styleId;
        binding.titleBarInclude.titleTv.setText(intent.getStringExtra("title"));
        binding.titleBarInclude.btnAction.setOnClickListener(this);
        binding.swipeRefreshLayout.setRefreshViewHolder(new BGASDJJRefreshViewHolder(mContext, true));
        binding.swipeRefreshLayout.setDelegate(this);
        bindRecyclerView(binding.recyclerView);
        beginRefreshing();
    }

    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            mNextPage = 1;
            removeFooters();
        }
        Map<String, String> params = new HashMap<>();
        params.put("brand_id", mBrandId);
        params.put("brand_style_id", mBrandStyleId);
        params.put("page", String.valueOf(mNextPage));
        params.put("sort", String.valueOf(mSortType));
        if (mAttrType != null) params.put("attr_type", mAttrType);
        if (mAttrTypeId != null) params.put("attr_type_id", mAttrTypeId);
        if (mMinimumPrice != null) params.put("min_price", mMinimumPrice);
        if (mHighestPrice != null) params.put("max_price", mHighestPrice);
        RxHttpUtils.createApi(ApiService.class).getTrendGoodsList(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BrandGoodsObserver(this, mContext, isRefresh));
    }

    public void beginRefreshing() {
        mBinding.swipeRefreshLayout.beginRefreshing();
    }

    /** Shows the follow icon of the current state. */
    public void updataLikeStatus() {
        mBinding.titleBarInclude.btnAction.setImageResource(isLike ? R.drawable.praise_done : R.drawable.praise);
    }

    /** At the last page, the "no more" footer follows the goods. */
    public void startFobAction() {
        removeFooters();
        addFooter(R.layout.footer_text_warning, null);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (mNextPage > 0) {
            loadData(false);
            return true;
        }
        mBinding.getRoot().post(new BrandGoodsFobRunnable(this));
        return false;
    }

    @Override
    public void onClick(View v) {
        JsonRequest.get(mContext, JsonRequest.HOST + "m=brand&a=follow&brand_id=" + mBrandId + "&flag=" + (isLike ? "0" : "1"),
                new BrandLikeResponseHandler(this, mContext, BaseBean.class));
    }

    @Override
    public void onItemClick(View view, int position, View itemView, MallGoodsInfoBean item) {
        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
        intent.putExtra("GoodsDetailActivity_gsId", item.goodsId);
        mContext.startActivity(intent);
    }
}
