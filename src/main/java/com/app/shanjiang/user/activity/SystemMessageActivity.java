package com.app.shanjiang.user.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivitySystemMessageBinding;
import com.app.shanjiang.main.BaseActivity;
import com.app.shanjiang.user.viewmodel.SystemMessageViewModel;

/**
 * The system notices of the message centre (SystemMessageViewModel loads them).
 */
public class SystemMessageActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SystemMessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySystemMessageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_system_message);
        binding.setViewModel(new SystemMessageViewModel(binding));
        binding.executePendingBindings();
    }
}
