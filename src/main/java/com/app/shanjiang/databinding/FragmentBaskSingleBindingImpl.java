/*
 * Inflation path for the bask-single layout: mapBindings fills a three-slot array from the id
 * table, with slot 0 the root, slot 1 the show-more text and slot 2 the flow layout. The
 * constructor hands the two views to the base fields and adds no binding logic.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.TagFlowLayout;

import com.app.shanjiang.R;

/**
 * Created by DataBinderMapperImpl for fragment_bask_single. Nothing is bound.
 */
public class FragmentBaskSingleBindingImpl extends FragmentBaskSingleBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_more_imag, 1);
        sViewsWithIds.put(R.id.cart_flowlayout, 2);
    }

    public FragmentBaskSingleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentBaskSingleBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 goes first because the base constructor takes the flow layout before the text
        // view.
        super(bindingComponent, root, 0, (TagFlowLayout) bindings[2], (TextView) bindings[1]);
        setRootTag(root);
    }
}
