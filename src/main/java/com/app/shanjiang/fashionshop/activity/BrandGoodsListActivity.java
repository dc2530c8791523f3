/*
 * Opens one brand's goods page from four string extras and hands the bound layout and the
 * launching intent to a view model, which does all the wiring and loading.
 */
package com.app.shanjiang.fashionshop.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityBrandGoodsBinding;
import com.app.shanjiang.fashionshop.viewmodel.BrandGoodsListViewModel;
import com.app.shanjiang.main.BaseActivity;

/**
 * A brand's goods (extras title, brand_id, from_type, brand_style_id).
 */
public class BrandGoodsListActivity extends BaseActivity {

    /**
     * The style id may be null; the view model then sends "0" in its place.
     */
    public static void start(Activity activity, String title, String brandId, String fromType, String brandStyleId) {
        Intent intent = new Intent(activity, BrandGoodsListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("brand_id", brandId);
        intent.putExtra("from_type", fromType);
        intent.putExtra("brand_style_id", brandStyleId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding the content view gives the view model typed access to the title bar, filter bar,
        // refresh layout and list.
        ActivityBrandGoodsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_brand_goods);
        // No reference is kept here, because the view model stays reachable through the listeners
        // and delegate it sets on the bound views.
        new BrandGoodsListViewModel(binding, getIntent());
    }
}
