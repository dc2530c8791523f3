/*
 * Inflates the return-goods layout, gives its binding to ReturnGoodsViewModel, binds that view
 * model and applies the bindings at once before returning the root view. No reference to the
 * binding is kept on the fragment.
 */
package com.app.shanjiang.user.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentReturnGoodsBinding;
import com.app.shanjiang.main.BaseFragment;
import com.app.shanjiang.user.viewmodel.ReturnGoodsViewModel;

public class ReturnGoodsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding stays local, so only the view model and the returned view hold it.
        FragmentReturnGoodsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_return_goods,container,false);
        ReturnGoodsViewModel returnGoodsViewModel = new ReturnGoodsViewModel(binding);
        binding.setViewModel(returnGoodsViewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }

}
