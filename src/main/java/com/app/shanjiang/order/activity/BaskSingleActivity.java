/*
 * Hosts a ShowOrderFragment in bask_container above one tab per BaskSingleTypeEnum value. start
 * puts the list type, goods id, category id and impression id into the intent. The fragment reads
 * the type and goods id and puts its view model on this activity's binding, and tab taps change
 * that view model and reload it.
 */
package com.app.shanjiang.order.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityBaskSingleBinding;
import com.app.shanjiang.main.BaseActivity;
import com.app.shanjiang.order.enums.BaskSingleTypeEnum;
import com.app.shanjiang.order.fragment.ShowOrderFragment;

/**
 * Bask (晒单) posts of one list type (extras "baskSingleType", "goodsId", "catId", "impressId"),
 * with tabs for the other types.
 */
public class BaskSingleActivity extends BaseActivity {
    public ActivityBaskSingleBinding binding;
    public ShowOrderFragment showOrderFragment;

    public static void start(Context context, BaskSingleTypeEnum type, String goodsId, int catId, int impressId) {
        Intent intent = new Intent(context, BaskSingleActivity.class);
        intent.putExtra("baskSingleType", type);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("catId", catId);
        intent.putExtra("impressId", impressId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bask_single);
        ViewGroup tabs = (ViewGroup) findViewById(R.id.bask_tabs);
        // Tab i of bask_tabs belongs to the constant whose ordinal is i, so the layout's children
        // must follow the enum's declaration order.
        for (final BaskSingleTypeEnum type : BaskSingleTypeEnum.values()) {
            tabs.getChildAt(type.ordinal()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.getViewModel().mBaskSingleType = type;
                    // tagId is reset to "0" before refreshData, so the reload does not keep the
                    // previous list's tagId.
                    binding.getViewModel().tagId = "0";
                    binding.getViewModel().refreshData();
                }
            });
        }
        showOrderFragment = new ShowOrderFragment();
        // commitNow adds the fragment synchronously, before onCreate returns.
        getSupportFragmentManager().beginTransaction().add(R.id.bask_container, showOrderFragment).commitNow();
    }

    public ActivityBaskSingleBinding getBinding() {
        return binding;
    }
}
