/*
 * Shows the fashion brand list inside a tab by reusing the activity's layout. The view model built
 * here sets the title, the sort control and the grid, then starts the first refresh.
 */
package com.app.shanjiang.fashionshop.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityFashionBrandListBinding;
import com.app.shanjiang.fashionshop.viewmodel.FashionBrandListViewModel;
import com.app.shanjiang.main.BaseFragment;

/**
 * The fashion-shop tab: the fashion brand list, sorted from its title bar.
 */
public class FashionShopFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated unattached, since the fragment manager adds the returned root to
        // the container.
        ActivityFashionBrandListBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_fashion_brand_list, container, false);
        new FashionBrandListViewModel(getActivity(), binding);
        return binding.getRoot();
    }
}
