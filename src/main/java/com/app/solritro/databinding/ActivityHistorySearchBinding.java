package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of activity_history_search: the history-search page (MallHistorySearchViewModel's
 * binding).
 */
public abstract class ActivityHistorySearchBinding extends ViewDataBinding {
    public final TextView searchCompleteTv;
    public final HeadHistorySearchBinding headKeywordLayout;

    protected ActivityHistorySearchBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, TextView searchCompleteTv,
            HeadHistorySearchBinding headKeywordLayout) {
        super(bindingComponent, root, localFieldCount);
        this.searchCompleteTv = searchCompleteTv;
        this.headKeywordLayout = headKeywordLayout;
    }
}
