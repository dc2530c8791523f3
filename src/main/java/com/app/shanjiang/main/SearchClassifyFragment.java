/*
 * Reuses the mall classify layout and view model as a tab of the search page, under its own label.
 */
package com.app.shanjiang.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityMallClassifyBinding;
import com.app.shanjiang.mall.viewmodel.MallClassifyViewModel;

/**
 * The search page's classify tab: the mall classify screen's category tabs over their sectioned
 * lists.
 */
public class SearchClassifyFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityMallClassifyBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_mall_classify, container, false);
        // The view model is not kept here. The child fragment manager is passed because its tab
        // pages live inside this fragment.
        new MallClassifyViewModel(binding, getChildFragmentManager(), "搜索分类");
        return binding.getRoot();
    }
}
