/*
 * Binds the classify layout and builds MallClassifyViewModel from the binding, the fragment
 * manager and a source label; the activity keeps no reference to it.
 */
package com.app.shanjiang.mall.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityMallClassifyBinding;
import com.app.shanjiang.main.BaseActivity;
import com.app.shanjiang.mall.viewmodel.MallClassifyViewModel;

/**
 * The mall classify screen: category tabs over a sectioned list (extra from_type).
 */
public class MallClassifyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMallClassifyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_classify);
        String fromType = getIntent().getStringExtra("from_type");
        // A missing from_type falls back to 商城分类, so the view model always gets a non-null label.
        new MallClassifyViewModel(binding, getSupportFragmentManager(), fromType == null ? "商城分类" : fromType);
    }
}
