/*
 * Holds the two keyword tag layouts and the clear-history text view of the search page header. It
 * declares no variables, so callers only read these view fields, fixed once the subclass
 * constructor has run.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding of head_history_search: the history and hot keyword tags above the search page.
 */
public abstract class HeadHistorySearchBinding extends EmptyBinding {
    public final TagFlowLayout keywordFlowlayout;
    public final TagFlowLayout hotKeywordFlowlayout;
    public final TextView clearHistoryTv;

    protected HeadHistorySearchBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, TagFlowLayout keywordFlowlayout,
            TagFlowLayout hotKeywordFlowlayout, TextView clearHistoryTv) {
        super(bindingComponent, root, localFieldCount);
        this.keywordFlowlayout = keywordFlowlayout;
        this.hotKeywordFlowlayout = hotKeywordFlowlayout;
        this.clearHistoryTv = clearHistoryTv;
    }
}
