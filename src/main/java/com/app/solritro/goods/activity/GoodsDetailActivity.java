package com.app.shanjiang.goods.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.BaseActivity;

/**
 * A goods' detail page (extra GoodsDetailActivity_gsId), a screen shell showing its name.
 */
public class GoodsDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shell);
        ((TextView) findViewById(R.id.shell_title)).setText("商品详情");
    }
}
