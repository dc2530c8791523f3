/*
 * Builds one OrderListFragment for each OrderQueryType constant in declaration order and binds
 * them, with TITLES, to the view pager and the sliding tab strip. The page at the requested type's
 * ordinal is then selected and kept in mCurrentFragment. TITLES is paired with the fragments by
 * index, so its length and order must match the constants of OrderQueryType.
 * OrderPageChangeListener is given this model.
 */
package com.app.shanjiang.order.viewmodel;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import app.order.callbacks.OrderPageChangeListener;

import com.app.shanjiang.R;
import com.app.shanjiang.adapter.TabAdapter;
import com.app.shanjiang.databinding.ActivityOrderListBinding;
import com.app.shanjiang.main.BaseFragment;
import com.app.shanjiang.order.OrderQueryType;
import com.app.shanjiang.order.fragment.OrderListFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The order list's tabs, one page per OrderQueryType, opened on the given type.
 */
public class OrderViewModel {
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "退货", "待助力"};
    public final ActivityOrderListBinding binding;
    public BaseFragment mCurrentFragment;

    public OrderViewModel(ActivityOrderListBinding binding, FragmentActivity activity, OrderQueryType queryType) {
        this.binding = binding;
        List<Fragment> fragments = new ArrayList<>();
        for (OrderQueryType type : OrderQueryType.values()) {
            fragments.add(OrderListFragment.newInstance(type));
        }
        // With the limit set to the number of titles, every tab's fragment and its loaded list
        // stay alive while the user swipes.
        binding.orderViewPager.setOffscreenPageLimit(TITLES.length);
        binding.orderViewPager.setAdapter(new TabAdapter(activity.getSupportFragmentManager(), fragments, TITLES));
        binding.orderViewPager.addOnPageChangeListener(new OrderPageChangeListener(this));
        ((SlidingTabLayout) binding.getRoot().findViewById(R.id.order_tabs)).setViewPager(binding.orderViewPager, TITLES);
        mCurrentFragment = (BaseFragment) fragments.get(queryType.ordinal());
        binding.orderViewPager.setCurrentItem(queryType.ordinal());
    }
}
