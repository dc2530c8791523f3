package com.app.shanjiang.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.BaseActivity;
import com.app.shanjiang.order.enums.BaskSingleTypeEnum;

/**
 * Bask (晒单) posts of one list type (extras "baskSingleType", "goodsId", "catId", "impressId");
 * for now a page showing its name.
 */
public class BaskSingleActivity extends BaseActivity {
    public static void start(Context context, BaskSingleTypeEnum type, String goodsId, int catId, int impressId) {
        Intent intent = new Intent(context, BaskSingleActivity.class);
        intent.putExtra("baskSingleType", type);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("catId", catId);
        intent.putExtra("impressId", impressId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shell);
        ((TextView) findViewById(R.id.shell_title)).setText("晒单");
    }
}
