/*
 * Shows one tab of orders. newInstance stores the query type in the arguments, and onCreateView
 * inflates the layout, builds an OrderFragmentViewModel for that type, gives it an
 * OrderActionManager and binds it. The view model is public so OrderListActivity can refresh the
 * page when it returns to the front; it stays null until the view is created.
 */
package com.app.shanjiang.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentOrderListBinding;
import com.app.shanjiang.main.BaseFragment;
import com.app.shanjiang.order.OrderQueryType;
import com.app.shanjiang.order.holder.OrderActionManager;
import com.app.shanjiang.order.viewmodel.OrderFragmentViewModel;

/**
 * One tab of the order list: the orders of the query type given in "queryType".
 */
public class OrderListFragment extends BaseFragment {
    public OrderFragmentViewModel viewModel;

    public static OrderListFragment newInstance(OrderQueryType queryType) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        // The framework keeps arguments when it recreates a fragment, so the type survives where a
        // constructor field would not.
        args.putSerializable("queryType", queryType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOrderListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, container, false);
        viewModel = new OrderFragmentViewModel(binding, (OrderQueryType) getArguments().getSerializable("queryType"));
        // The action manager takes both this fragment and the finished view model, so it is built
        // after the view model.
        viewModel.orderActionManager = new OrderActionManager(this, viewModel);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /** A review written from a row: the list refreshes. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, a cancel included, leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) viewModel.beginRefreshing();
    }
}
