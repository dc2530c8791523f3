package com.app.shanjiang.user.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityMemberCenterBinding;
import com.app.shanjiang.main.BaseActivity;
import com.app.shanjiang.user.viewmodel.MemberCenterViewModel;

/**
 * The member centre (extra "fromOrder": opened from the order confirmation), run by
 * MemberCenterViewModel.
 */
public class MemberCenterActivity extends BaseActivity {
    public MemberCenterViewModel viewModel;

    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean fromOrder) {
        Intent intent = new Intent(context, MemberCenterActivity.class);
        intent.putExtra("fromOrder", fromOrder);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMemberCenterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_member_center);
        viewModel = new MemberCenterViewModel(this, binding);
    }
}
