package com.app.shanjiang.main;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityWithdrawDepositBinding;
import com.app.shanjiang.order.viewmodel.WithdrawDepositViewModel;

/**
 * The pay-success page of an order (extra order_no), on the withdraw-deposit layout: the pay
 * result with its dialog, the order's cash-back (助力) and its detail, and the time left for friends
 * to help (timeTV, ended by PaySuccessTimeCallback).
 */
public class OtherPaySuccessActivity extends BaseActivity {
    public TextView timeTV;
    public WithdrawDepositViewModel viewModel;

    public static void start(Activity activity, String orderNo) {
        activity.startActivity(new Intent(activity, OtherPaySuccessActivity.class).putExtra("order_no", orderNo));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWithdrawDepositBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_deposit);
        timeTV = findViewById(R.id.tv_time);
        viewModel = new WithdrawDepositViewModel(binding, getIntent().getStringExtra("order_no"));
        viewModel.requestPayResult();
    }

    /** The friends' help time is over: the share button goes. */
    public void timeEnd(TextView timeView) {
        timeView.setText("助力已结束");
        findViewById(R.id.btn_share).setVisibility(View.GONE);
    }
}
