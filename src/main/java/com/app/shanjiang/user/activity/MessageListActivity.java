package com.app.shanjiang.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.BaseActivity;

/**
 * The messages of one message type of the message centre: the type's name over its page (extra
 * url), which the server makes.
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
        setContentView(R.layout.activity_message_list);
        ((TextView) findViewById(R.id.message_list_title)).setText(getIntent().getStringExtra("name"));
        ((WebView) findViewById(R.id.message_list_web)).loadUrl(getIntent().getStringExtra("url"));
    }
}
