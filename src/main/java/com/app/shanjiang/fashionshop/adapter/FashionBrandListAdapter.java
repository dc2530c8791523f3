package com.app.shanjiang.fashionshop.adapter;

import com.app.shanjiang.databinding.ActivityFashionBrandListBinding;
import com.app.shanjiang.fashionshop.model.FashionBrandItemModel;
import com.app.shanjiang.fashionshop.viewmodel.FashionBrandListViewModel;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

/**
 * The fashion brand list's adapter: brand rows, then the "no more" footer.
 */
public class FashionBrandListAdapter extends BaseRecyclerViewModel<FashionBrandItemModel, ActivityFashionBrandListBinding>.Adapter {

    public FashionBrandListAdapter(FashionBrandListViewModel viewModel) {
        viewModel.super();
    }
}
