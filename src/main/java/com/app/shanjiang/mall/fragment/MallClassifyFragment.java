/*
 * One tab of the mall classify screen, built from a sex and a from-type. newInstance keeps both in
 * the fragment's arguments, and onCreateView reads them back. It hands them, with the binding
 * inflated from fragment_mall_classify, to a MallClassifyListViewModel that loads and fills the
 * tab itself.
 */
package com.app.shanjiang.mall.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentMallClassifyBinding;
import com.app.shanjiang.main.BaseFragment;
import com.app.shanjiang.mall.viewmodel.MallClassifyListViewModel;

/**
 * One tab of the mall classify screen (arguments sex, from_type).
 */
public class MallClassifyFragment extends BaseFragment {

    /**
     * Arguments go in a Bundle rather than fields so that they stay with the fragment when the
     * framework re-creates it through its no-argument constructor.
     */
    public static MallClassifyFragment newInstance(String sex, String fromType) {
        Bundle args = new Bundle();
        args.putString("sex", sex);
        args.putString("from_type", fromType);
        MallClassifyFragment fragment = new MallClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentMallClassifyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall_classify, container, false);
        // The view model is not stored here; its constructor binds the list and starts the
        // classify request on its own.
        new MallClassifyListViewModel(binding, getArguments().getString("sex"), getArguments().getString("from_type"));
        return binding.getRoot();
    }
}
