/*
 * Inflates the logistics layout and hands its binding to LogisticsViewModel, which is bound to the
 * view before it is returned. The fragment keeps no reference to the binding. getCurrentPageCode
 * only delegates, so it reports BaseFragment's code.
 */
package com.app.shanjiang.user.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentLogisticsBinding;
import com.app.shanjiang.main.BaseFragment;
import com.app.shanjiang.user.viewmodel.LogisticsViewModel;

public class LogisticsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentLogisticsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logistics,container,false);
        LogisticsViewModel viewModel = new LogisticsViewModel(binding);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public String getCurrentPageCode() {
        return super.getCurrentPageCode();
    }
}
