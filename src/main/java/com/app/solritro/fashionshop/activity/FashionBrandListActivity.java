package com.app.shanjiang.fashionshop.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityFashionBrandListBinding;
import com.app.shanjiang.fashionshop.viewmodel.FashionBrandListViewModel;
import com.app.shanjiang.main.BaseActivity;

/**
 * The fashion brand list, sorted from the title bar.
 */
public class FashionBrandListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFashionBrandListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fashion_brand_list);
        new FashionBrandListViewModel(this, binding);
    }
}
