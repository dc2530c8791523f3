/*
 * Shows compensation messages through CompensateMessageViewModel. Messages load during view
 * creation only when the host activity's intent selects the COMPENSATE trade tab.
 */
package com.app.shanjiang.user.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentCompensateMessageBinding;
import com.app.shanjiang.main.BaseFragment;
import com.app.shanjiang.user.viewmodel.CompensateMessageViewModel;
import com.app.shanjiang.user.viewmodel.TradeMessageViewModel;

public class CompensateMessageFragment extends BaseFragment {
    public FragmentCompensateMessageBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compensate_message, container, false);
        CompensateMessageViewModel viewModel = new CompensateMessageViewModel(binding);
        binding.setViewModel(viewModel);
        // Applies the view-model binding at once, before the view is returned.
        binding.executePendingBindings();
        Intent intent = getActivity().getIntent();
        // The "trade_type" extra is absent (null) when the activity was started without it. In
        // that case nothing loads here.
        TradeMessageViewModel.TradeTypeTab tradeTypeTab = (TradeMessageViewModel.TradeTypeTab)intent.getSerializableExtra("trade_type");

        if(tradeTypeTab != null && TradeMessageViewModel.TradeTypeTab.COMPENSATE == tradeTypeTab){
            loadData();
        }

        return binding.getRoot();
    }

    /**
     * binding is set in onCreateView, so this must only be called after the view has been created.
     */
    public void loadData() {
        binding.getViewModel().loadMessages();
    }
}
