/*
 * Declares the history-search page's views and a SearchDataViewModel slot. Only the
 * complete-button text and the keyword header include come from the Impl's slots; the constructor
 * looks up the other seven views by id on the root itself.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.mall.viewmodel.SearchDataViewModel;

/**
 * Binding of activity_history_search: the history-search page (MallHistorySearchViewModel's
 * binding; its results are the data view model's).
 */
public abstract class ActivityHistorySearchBinding extends ViewDataBinding {
    public final TextView searchCompleteTv;
    /**
     * The included keyword header is a binding of its own; the Impl registers it as contained and
     * forwards all rebinding to it.
     */
    public final HeadHistorySearchBinding headKeywordLayout;
    public final EditText searchEt;
    public final RecyclerView keywordRecycler;
    public final TextView sortTab;
    public final ListView dropdownList;
    public final RecyclerView guessRecycler;
    public final RecyclerView resultRecycler;
    public final TextView resultEmpty;
    protected SearchDataViewModel mDataViewModel;

    protected ActivityHistorySearchBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, TextView searchCompleteTv,
            HeadHistorySearchBinding headKeywordLayout) {
        super(bindingComponent, root, localFieldCount);
        this.searchCompleteTv = searchCompleteTv;
        this.headKeywordLayout = headKeywordLayout;
        // These lookups run once, at construction, and a view missing from the root's subtree
        // leaves its field null.
        searchEt = (EditText) root.findViewById(R.id.search_et);
        keywordRecycler = (RecyclerView) root.findViewById(R.id.keyword_recycler);
        sortTab = (TextView) root.findViewById(R.id.sort_tab);
        dropdownList = (ListView) root.findViewById(R.id.dropdown_list);
        guessRecycler = (RecyclerView) root.findViewById(R.id.guess_recycler);
        resultRecycler = (RecyclerView) root.findViewById(R.id.result_recycler);
        resultEmpty = (TextView) root.findViewById(R.id.result_empty);
    }

    /**
     * Only stores the reference: no rebind is requested, and the Impl reads no view from it.
     */
    public void setDataViewModel(SearchDataViewModel dataViewModel) {
        mDataViewModel = dataViewModel;
    }

    public SearchDataViewModel getDataViewModel() {
        return mDataViewModel;
    }
}
