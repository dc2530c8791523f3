/*
 * Exposes the ViewPager of the order list screen; it has no variables, so it extends EmptyBinding
 * and just stores the view its subclass finds.
 */
package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Binding of activity_order_list: the order list pages (OrderViewModel's binding).
 */
public abstract class ActivityOrderListBinding extends EmptyBinding {
    public final ViewPager orderViewPager;

    protected ActivityOrderListBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, ViewPager orderViewPager) {
        super(bindingComponent, root, localFieldCount);
        this.orderViewPager = orderViewPager;
    }
}
