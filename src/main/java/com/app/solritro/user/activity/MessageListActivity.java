package com.app.shanjiang.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.BaseActivity;

/**
 * The messages of one message type of the message centre (extras name and url); for now a page
 * showing its name.
 */
public class MessageListActivity extends BaseActivity {

    public static void start(Context context, String name, String url) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shell);
        ((TextView) findViewById(R.id.shell_title)).setText(getIntent().getStringExtra("name"));
    }
}
