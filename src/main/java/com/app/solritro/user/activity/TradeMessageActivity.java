package com.app.shanjiang.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.BaseActivity;

/**
 * The trade messages (logistics and compensation tabs; extra trade_type), a screen shell showing
 * its name.
 */
public class TradeMessageActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, TradeMessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shell);
        ((TextView) findViewById(R.id.shell_title)).setText("交易消息");
    }
}
