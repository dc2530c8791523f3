package com.app.shanjiang.user.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityMessageCenterBinding;
import com.app.shanjiang.main.BaseActivity;
import com.app.shanjiang.user.viewmodel.MessageCenterViewModel;

/**
 * The message centre: the message types with their unread counts (reloaded each time the screen
 * shows), "mark all read", and the customer-service sessions below them.
 */
public class MessageCenterActivity extends BaseActivity implements View.OnClickListener {

    public ActivityMessageCenterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_center);
        binding.setViewModel(new MessageCenterViewModel(this, binding));
        setOnClick(R.id.tv_read_all);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.getViewModel().refreshData();
    }

    @Override
    public void onClick(View v) {
        binding.getViewModel().oneKeyReadMsg();
    }

    @Override
    public void clearData() {
        if (binding.getViewModel().getFragment().getBinding() != null) {
            binding.getViewModel().getFragment().getBinding().getViewModel().removeSessionListener();
        }
    }
}
