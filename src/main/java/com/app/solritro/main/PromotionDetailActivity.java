package com.app.shanjiang.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;

/**
 * A promotion web page (extras "PromotionDetailActivity_activeUrl",
 * "PromotionDetailActivity_activityId", "title"); for now a page showing its name.
 */
public class PromotionDetailActivity extends BaseActivity {
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, PromotionDetailActivity.class);
        intent.putExtra("PromotionDetailActivity_activeUrl", url);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shell);
        ((TextView) findViewById(R.id.shell_title)).setText("活动");
    }
}
