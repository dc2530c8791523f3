/*
 * Tracks the page shown in the order pager. On each selection it takes the fragment at that
 * position from the pager's tab adapter, stores it as the view model's current fragment and calls
 * its page hook.
 */
package app.order.callbacks;

import android.support.v4.view.ViewPager;

import com.app.shanjiang.adapter.TabAdapter;
import com.app.shanjiang.main.BaseFragment;
import com.app.shanjiang.order.viewmodel.OrderViewModel;

public class OrderPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final OrderViewModel viewModel;

    public OrderPageChangeListener(OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPageSelected(int position) {
        TabAdapter adapter = (TabAdapter) viewModel.binding.orderViewPager.getAdapter();
        // The casts assume the pager's adapter is a TabAdapter whose items are BaseFragment
        // instances.
        BaseFragment fragment = (BaseFragment) adapter.getItem(position);
        viewModel.mCurrentFragment = fragment;
        fragment.fragmentPageAspect();
    }
}
