/*
 * Shows the goods found for a keyword, sorted by the choice from a dropdown. actionSearch checks
 * and trims the keyword, records it through the history model, hides the history and guess panels,
 * shows the sort tab and result list, and then calls beginRefreshing. beginRefreshing requests the
 * list with the current keyword and sortType fields. These fields are public so the sort listener,
 * which receives this object, can change the sort and reload. Tapping the sort tab toggles the
 * dropdown, and reset hides it at once.
 */
package com.app.shanjiang.mall.viewmodel;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityHistorySearchBinding;
import com.app.shanjiang.goods.activity.GoodsDetailActivity;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.mall.adapter.MenuListAdapter;
import com.app.shanjiang.mall.model.DropdownItemBean;
import com.app.shanjiang.mall.model.MallGoodsInfoBean;
import com.app.shanjiang.mall.model.MallGoodsListBean;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import java.util.HashMap;
import java.util.Map;

import app.mall.search.SearchDropdownAnimationListener;
import app.mall.search.SearchSortItemClickListener;

/**
 * The search results of the history-search page (m=Mall&a=MallGoodsList&keyword=), in the sort
 * chosen from the dropdown.
 */
public class SearchDataViewModel extends BaseRecyclerViewModel<MallGoodsInfoBean, ActivityHistorySearchBinding>
        implements View.OnClickListener {
    public final Context mContext;
    public final ActivityHistorySearchBinding binding;
    public final MallHistorySearchViewModel historyModel;
    /**
     * Null until the first successful actionSearch. A refresh before that sends a null keyword.
     */
    public String keyword;
    /**
     * Sent as the sort parameter until the dropdown listener changes it.
     */
    public String sortType = "0";

    public SearchDataViewModel(ActivityHistorySearchBinding binding, MallHistorySearchViewModel historyModel) {
        super(R.layout.item_goods_info);
        this.binding = binding;
        this.historyModel = historyModel;
        this.mContext = binding.getRoot().getContext();
        bindRecyclerView(binding.resultRecycler);
        binding.dropdownList.setAdapter(new MenuListAdapter(mContext, DropdownItemBean.sorts()));
        binding.dropdownList.setOnItemClickListener(new SearchSortItemClickListener(this));
        binding.sortTab.setOnClickListener(this);
    }

    /** Searches for the keyword and keeps it in the history; an empty one asks for a word. */
    public void actionSearch(String keyword) {
        // When Util.isEmpty reports the keyword as empty, only a toast is shown. History, panels
        // and results are left untouched.
        if (Util.isEmpty(keyword)) {
            Toast.makeText(mContext, R.string.search_input_illegal, Toast.LENGTH_SHORT).show();
            return;
        }
        // Trimmed before saving, so " shoe " and "shoe" share one history entry.
        this.keyword = keyword.trim();
        historyModel.saveKeyword(this.keyword);
        // Clears any open suggestions so they do not cover the results.
        historyModel.keywordViewModel.items.clear();
        binding.headKeywordLayout.getRoot().setVisibility(View.GONE);
        binding.guessRecycler.setVisibility(View.GONE);
        binding.sortTab.setVisibility(View.VISIBLE);
        binding.resultRecycler.setVisibility(View.VISIBLE);
        // Runs only after the views are switched, so a slow reply fills a list that is already
        // visible.
        beginRefreshing();
    }

    public void beginRefreshing() {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("sort", sortType);
        RxHttpUtils.createApi(ApiService.class).getMallGoodsList(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<MallGoodsListBean>(mContext) {
                    @Override
                    public void onSuccess(MallGoodsListBean bean) {
                        if (bean.success()) {
                            // Clears before adding, so each search or sort change replaces the
                            // results rather than appending to them.
                            items.clear();
                            items.addAll(bean.getGoodsList());
                            // The empty view is updated only on a successful reply. A failed one
                            // leaves the previous list and empty view as they were.
                            binding.resultEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    public void setDropDownVisibiliy() {
        // The listener is given this object so that it can call back into it.
        MenuListAdapter.toggle(binding.dropdownList, new SearchDropdownAnimationListener(this));
    }

    public void reset() {
        // Stops any running toggle animation before hiding, so the list is gone at once.
        binding.dropdownList.clearAnimation();
        binding.dropdownList.setVisibility(View.GONE);
    }

    public void setDropdownTabText(String text) {
        binding.sortTab.setText(text);
    }

    @Override
    public void onClick(View v) {
        setDropDownVisibiliy();
    }

    @Override
    public void onItemClick(View view, int position, View itemView, MallGoodsInfoBean item) {
        // The detail screen receives the goods id under the extra "GoodsDetailActivity_gsId".
        mContext.startActivity(new android.content.Intent(mContext, GoodsDetailActivity.class)
                .putExtra("GoodsDetailActivity_gsId", item.goodsId));
    }
}
