/*
 * Inflation path for the trend goods layout: mapBindings fills a three-slot array, with slot 0 the
 * root, slot 1 the refresh layout and slot 2 the loading view, matching the id table. The
 * constructor casts both views into the base fields.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.app.shanjiang.R;
import com.app.shanjiang.view.LoadingLayout;

/**
 * Created by DataBinderMapperImpl for fragment_compe_products. Nothing is bound.
 */
public class FragmentCompeProductsBindingImpl extends FragmentCompeProductsBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.loading, 2);
    }

    public FragmentCompeProductsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentCompeProductsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts assume the views carrying these ids have these types; a mismatch throws
        // ClassCastException at inflation.
        super(bindingComponent, root, 0, (BGARefreshLayout) bindings[1],
                (LoadingLayout) bindings[2]);
        setRootTag(root);
    }
}
