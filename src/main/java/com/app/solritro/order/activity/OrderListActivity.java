package com.app.shanjiang.order.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.BaseActivity;

/**
 * My orders on the tab of extra "queryType" (an OrderQueryType; UIHelper.toOrderActivity opens it
 * by name); for now a page showing its name.
 */
public class OrderListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shell);
        ((TextView) findViewById(R.id.shell_title)).setText("我的订单");
    }
}
