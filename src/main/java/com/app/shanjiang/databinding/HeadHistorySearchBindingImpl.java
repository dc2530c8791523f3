/*
 * Finds the two tag layouts and the clear-history text view by id in the inflated root and passes
 * them to the base fields. It keeps no dirty flags and has no variables to set.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Created by DataBinderMapperImpl for head_history_search. Nothing is bound.
 */
public class HeadHistorySearchBindingImpl extends HeadHistorySearchBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keyword_flowlayout, 1);
        sViewsWithIds.put(R.id.hot_keyword_flowlayout, 2);
        sViewsWithIds.put(R.id.clear_history_tv, 3);
    }

    public HeadHistorySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots with no included layouts: the three ids fill slots 1 to 3 in the order of the
        // base constructor's parameters, and slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HeadHistorySearchBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TagFlowLayout) bindings[1], (TagFlowLayout) bindings[2],
                (TextView) bindings[3]);
        setRootTag(root);
    }
}
