package com.app.shanjiang.user.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityBindingUserBinding;
import com.app.shanjiang.main.BaseActivity;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.user.viewmodel.BindingUserViewModel;

/**
 * Binds a phone number to a third-party account signed in as the given login reply (extra
 * "other_login"); once bound the user is logged in and the page closes.
 */
public class BindingUserActivity extends BaseActivity implements BindingUserViewModel.BindingUserCallback {
    public BindingUserViewModel viewModel;

    public static void start(Context context, LoginResponce responce) {
        context.startActivity(new Intent(context, BindingUserActivity.class).putExtra("other_login", responce));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityBindingUserBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_binding_user);
        viewModel = new BindingUserViewModel(binding, getIntent());
        binding.setViewModel(viewModel);
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.checkReferrerPhone(BindingUserActivity.this, BindingUserActivity.this);
            }
        });
    }

    @Override
    public void callback() {
        finish();
    }

    @Override
    public void clearData() {
        viewModel.destory();
    }
}
