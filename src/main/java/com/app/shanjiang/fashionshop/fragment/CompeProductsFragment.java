/*
 * Inflates the trend page layout and builds its view model, which wires the grid, refresh and
 * first load in its constructor. The fragment only returns the bound root.
 */
package com.app.shanjiang.fashionshop.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentCompeProductsBinding;
import com.app.shanjiang.fashionshop.viewmodel.CompeProductsViewModel;
import com.app.shanjiang.main.BaseFragment;

/**
 * The trend page (fragment_compe_products).
 */
public class CompeProductsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        FragmentCompeProductsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compe_products, container, false);
        new CompeProductsViewModel(getActivity(), binding);
        return binding.getRoot();
    }
}
