/*
 * Finds the category list and loading view by id in the inflated root and passes them to the base
 * fields. It keeps no dirty flags, has no variables to set and never calls invalidateAll.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.view.LoadingLayout;

/**
 * Created by DataBinderMapperImpl for fragment_mall_classify. Nothing is bound.
 */
public class FragmentMallClassifyBindingImpl extends FragmentMallClassifyBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.classify_recyler, 1);
        sViewsWithIds.put(R.id.loading, 2);
    }

    public FragmentMallClassifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the two ids fill slots 1 and 2, slot 0 is not read, and null means the
        // layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentMallClassifyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (LoadingLayout) bindings[2]);
        setRootTag(root);
    }
}
