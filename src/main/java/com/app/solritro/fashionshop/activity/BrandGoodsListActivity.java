package com.app.shanjiang.fashionshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.BaseActivity;

/**
 * A brand's goods (extras "brandName", "brandId", "brandStyleId"); for now a page showing its name.
 */
public class BrandGoodsListActivity extends BaseActivity {
    public static void start(Context context, String brandName, String brandId, String from, String brandStyleId) {
        Intent intent = new Intent(context, BrandGoodsListActivity.class);
        intent.putExtra("brandName", brandName);
        intent.putExtra("brandId", brandId);
        intent.putExtra("brandStyleId", brandStyleId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shell);
        ((TextView) findViewById(R.id.shell_title)).setText("品牌");
    }
}
