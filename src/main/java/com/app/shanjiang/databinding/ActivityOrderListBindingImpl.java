/*
 * Finds the order ViewPager through mapBindings and hands it to the parent. There is no variable,
 * no dirty flag and no binding step.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.app.shanjiang.R;

/**
 * Created by DataBinderMapperImpl for activity_order_list. Nothing is bound.
 */
public class ActivityOrderListBindingImpl extends ActivityOrderListBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_view_pager, 1);
    }

    public ActivityOrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are two slots, 0 for the root and 1 for order_view_pager, and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityOrderListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // No invalidateAll or rebind is requested, because nothing needs to run.
        super(bindingComponent, root, 0, (ViewPager) bindings[1]);
        setRootTag(root);
    }
}
