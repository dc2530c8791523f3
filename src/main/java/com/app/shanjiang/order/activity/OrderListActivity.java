package com.app.shanjiang.order.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityOrderListBinding;
import com.app.shanjiang.main.BaseActivity;
import com.app.shanjiang.order.OrderQueryType;
import com.app.shanjiang.order.fragment.OrderListFragment;
import com.app.shanjiang.order.viewmodel.OrderViewModel;

/**
 * My orders, opened on the tab of extra "queryType" (an OrderQueryType, or its code or name as
 * text from a link); UIHelper.toOrderActivity opens it. Coming back to it (say from an order's
 * detail, where an order may have changed) refreshes every tab.
 */
public class OrderListActivity extends BaseActivity {
    public OrderViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_order_list);
        Object type = getIntent().getSerializableExtra("queryType");
        viewModel = new OrderViewModel(binding, this, type instanceof OrderQueryType
                ? (OrderQueryType) type : OrderQueryType.getOrderQueryType(String.valueOf(type)));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        for (int i = 0; i < OrderQueryType.values().length; i++) {
            OrderListFragment page = (OrderListFragment) viewModel.binding.orderViewPager.getAdapter().instantiateItem(viewModel.binding.orderViewPager, i);
            if (page.viewModel != null) page.viewModel.beginRefreshing();
        }
    }
}
