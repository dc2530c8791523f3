/*
 * Keyword suggestions on the search page. loadData asks m=Mall&a=keyword for the typed text, and a
 * KeywordResponseHandler handed this view model handles the reply. Tapping a suggestion puts it
 * into the search model's keyword and sets its clickKeyword flag. Only then does it run
 * actionSearch with it.
 */
package com.app.shanjiang.mall.viewmodel;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityHistorySearchBinding;
import com.app.shanjiang.mall.model.KeywordBean;
import com.app.shanjiang.mall.model.KeywordListBean;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import app.mall.search.KeywordResponseHandler;

/**
 * Suggestions for the keyword being typed (m=Mall&a=keyword); a tap searches for one.
 */
public class KeywordViewModel extends BaseRecyclerViewModel<KeywordBean, ActivityHistorySearchBinding> {
    public final Context mContext;
    public final ActivityHistorySearchBinding binding;

    public KeywordViewModel(ActivityHistorySearchBinding binding) {
        super(R.layout.item_keyword);
        this.binding = binding;
        this.mContext = binding.getRoot().getContext();
        bindRecyclerView(binding.keywordRecycler);
    }

    public void loadData(String keyword) {
        // Uri.encode escapes spaces and non-ASCII characters in the query, so "a b" is sent as
        // "a%20b".
        JsonRequest.get(mContext, JsonRequest.HOST + "m=Mall&a=keyword&keyword=" + Uri.encode(keyword),
                new KeywordResponseHandler(this, mContext, KeywordListBean.class));
    }

    @Override
    public void onItemClick(View view, int position, View itemView, KeywordBean item) {
        // The keyword text and the clickKeyword flag are set before actionSearch runs, so the
        // search starts with both already in place.
        binding.getDataViewModel().historyModel.getKeyword().set(item.getName());
        binding.getDataViewModel().historyModel.clickKeyword = true;
        binding.getDataViewModel().actionSearch(item.getName());
    }
}
