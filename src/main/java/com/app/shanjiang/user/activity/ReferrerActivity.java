package com.app.shanjiang.user.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityReferrerBinding;
import com.app.shanjiang.main.BaseActivity;
import com.app.shanjiang.user.viewmodel.ReferrerViewModel;

/**
 * Add my referrer by phone (ReferrerViewModel); its result tells the Me page to reload its links.
 */
public class ReferrerActivity extends BaseActivity {
    public static void startForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), ReferrerActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReferrerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_referrer);
        binding.setViewModel(new ReferrerViewModel(binding));
    }
}
