/*
 * A category's goods list with sort, filter, paging and an empty view. The constructor reads
 * cat_id, sex and title from the intent, wires the refresh layout, the recycler, the three-entry
 * sort dropdown and the taps. It then starts the first refresh and the attribute request. Every
 * refresh runs through beginRefreshing, which updates the filter tab and starts the layout
 * refresh. That reaches the delegate, which resets nextPage to 1 and calls loadData. Each request
 * sends the current sort, filter and price fields; these are public so the listener and observer
 * classes handed this view model can change them and read nextPage and totals.
 */
package com.app.shanjiang.mall.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityClassifyGoodsBinding;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.mall.adapter.MenuListAdapter;
import com.app.shanjiang.mall.dialog.GoodsFilterDialog;
import com.app.shanjiang.mall.model.ChooseBarBean;
import com.app.shanjiang.mall.model.DropdownItemBean;
import com.app.shanjiang.mall.model.GoodsAttributeBean;
import com.app.shanjiang.mall.model.GoodsAttributeListBean;
import com.app.shanjiang.mall.model.MallGoodsInfoBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.BGASDJJRefreshViewHolder;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mall.search.ClassifyDropdownAnimationListener;
import app.mall.search.ClassifyGoodsFilterFinishListener;
import app.mall.search.ClassifyGoodsListObserver;
import app.mall.search.ClassifySortItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.apache.http.Header;

/**
 * A category's goods (m=Mall&a=MallGoodsList): pages of goods, refreshed by a pull or a new sort or
 * filter; the sort dropdown, the filter dialog and the empty view (a tap retries).
 */
public class ClassifyGoodsViewModel extends BaseRecyclerViewModel<MallGoodsInfoBean, ActivityClassifyGoodsBinding>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, View.OnClickListener {
    public final Context mContext;
    public final ActivityClassifyGoodsBinding binding;
    public final String catId;
    public final String sex;
    /**
     * "0" is the id of the default sort in DropdownItemBean.sorts().
     */
    public String sortType = "0";
    public String attrType;
    public String attrTypeId;
    public String minimumPrice;
    public String highestPrice;
    public final ChooseBarBean chooseBarBean = new ChooseBarBean();
    /**
     * The page the next request asks for; the load-more check treats 0 as no page left.
     */
    public int nextPage = 1;
    public int totals;
    /**
     * Null until the attrType reply succeeds.
     */
    public List<GoodsAttributeBean> attributes;
    private GoodsFilterDialog filterDialog;

    public ClassifyGoodsViewModel(ActivityClassifyGoodsBinding binding, Intent intent) {
        super(R.layout.item_goods_info);
        this.binding = binding;
        this.mContext = binding.getRoot().getContext();
        this.catId = intent.getStringExtra("cat_id");
        this.sex = intent.getStringExtra("sex");
        binding.classifyTitle.setText(intent.getStringExtra("title"));
        binding.refreshLayout.setRefreshViewHolder(new BGASDJJRefreshViewHolder(mContext, true));
        binding.refreshLayout.setDelegate(this);
        bindRecyclerView(binding.recyclerView);
        binding.dropdownList.setAdapter(new MenuListAdapter(mContext, DropdownItemBean.sorts()));
        binding.dropdownList.setOnItemClickListener(new ClassifySortItemClickListener(this));
        binding.sortTab.setOnClickListener(this);
        binding.filterTab.setOnClickListener(this);
        binding.emptyView.setOnClickListener(this);
        binding.fobView.setOnClickListener(this);
        // The delegate is already set, so this first refresh reaches
        // onBGARefreshLayoutBeginRefreshing and requests page 1.
        beginRefreshing();
        loadAttrTypeData();
    }

    /** The attributes the filter dialog offers for this category. */
    public void loadAttrTypeData() {
        // A failed or unsuccessful reply leaves attributes as they were.
        JsonRequest.get(mContext, JsonRequest.HOST + "m=Mall&a=attrType&cat_id=" + catId,
                new FastJsonHttpResponseHandler<GoodsAttributeListBean>(mContext, GoodsAttributeListBean.class) {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, GoodsAttributeListBean bean) {
                        if (bean != null && bean.success()) {
                            attributes = bean.attributes;
                        }
                    }
                });
    }

    private void loadData(boolean loadMore) {
        Map<String, String> params = new HashMap<>();
        params.put("cat_id", catId);
        params.put("page", String.valueOf(nextPage));
        params.put("sort", sortType);
        // The optional filters are sent only when set: with sort "2", a min_price of 50 and
        // nothing else chosen, the params are cat_id, page, sort=2 and min_price=50.
        if (sex != null) params.put("sex", sex);
        if (attrType != null) params.put("attr_type", attrType);
        if (attrTypeId != null) params.put("attr_type_id", attrTypeId);
        if (minimumPrice != null) params.put("min_price", minimumPrice);
        if (highestPrice != null) params.put("max_price", highestPrice);
        RxHttpUtils.createApi(ApiService.class).getMallGoodsList(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ClassifyGoodsListObserver(this, mContext, loadMore));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, however far paging had gone.
        nextPage = 1;
        loadData(false);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true leaves the layout loading more until endLoadingMore; with nextPage at 0,
        // false ends it at once.
        if (nextPage > 0) {
            loadData(true);
            return true;
        }
        return false;
    }

    public void beginRefreshing() {
        // The tab reads "已选" while an attribute is chosen and "筛选" otherwise, updated on every
        // refresh started here.
        binding.filterTab.setText(chooseBarBean.attributeSelected ? "已选" : "筛选");
        binding.refreshLayout.beginRefreshing();
    }

    public void endRefreshing() {
        binding.refreshLayout.endRefreshing();
    }

    public void endLoadingMore() {
        binding.refreshLayout.endLoadingMore();
    }

    public void setEmptyLayout(boolean isEmpty) {
        binding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /** Shows the total on the floating button, which takes the list back to its top. */
    public void startFobAction() {
        // A totals of 36 shows "共36件".
        binding.fobView.setText("共" + totals + "件");
        binding.fobView.setVisibility(View.VISIBLE);
    }

    public void setDropDownVisibiliy() {
        MenuListAdapter.toggle(binding.dropdownList, new ClassifyDropdownAnimationListener(this));
    }

    public void reset() {
        // Any running toggle animation is cancelled before the list is hidden.
        binding.dropdownList.clearAnimation();
        binding.dropdownList.setVisibility(View.GONE);
    }

    public void setDropdownTabText(String text) {
        binding.sortTab.setText(text);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.sortTab) {
            setDropDownVisibiliy();
        } else if (v == binding.filterTab) {
            // The dialog is built once, at the first tap, with attributes as they are then; an
            // attribute reply arriving later does not reach it.
            if (filterDialog == null) {
                filterDialog = new GoodsFilterDialog(mContext, attributes, new ClassifyGoodsFilterFinishListener(this));
            }
            filterDialog.show();
        } else if (v == binding.emptyView) {
            beginRefreshing();
        } else {
            // The remaining registered view is the floating button, which scrolls the list back to
            // its top.
            binding.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onItemClick(View view, int position, View itemView, MallGoodsInfoBean item) {
        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
        // The detail page receives only the goods id, under the key GoodsDetailActivity_gsId.
        intent.putExtra("GoodsDetailActivity_gsId", item.goodsId);
        mContext.startActivity(intent);
    }
}
