/*
 * Binds the category goods layout and passes the binding and the launching intent to
 * ClassifyGoodsViewModel, which reads the extras and runs the screen. The activity keeps no
 * reference to the view model.
 */
package com.app.shanjiang.mall.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityClassifyGoodsBinding;
import com.app.shanjiang.main.BaseActivity;
import com.app.shanjiang.mall.viewmodel.ClassifyGoodsViewModel;

/**
 * A category's goods list (extras sex, cat_id, title, from_type).
 */
public class ClassifyGoodsItemsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityClassifyGoodsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_classify_goods);
        new ClassifyGoodsViewModel(binding, getIntent());
    }
}
