package com.app.shanjiang.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.BaseActivity;

/**
 * The member centre (extra "fromOrder": opened from the order confirmation); for now a page
 * showing its name.
 */
public class MemberCenterActivity extends BaseActivity {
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
        setContentView(R.layout.screen_shell);
        ((TextView) findViewById(R.id.shell_title)).setText("会员中心");
    }
}
