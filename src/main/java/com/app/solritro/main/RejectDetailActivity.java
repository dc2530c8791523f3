package com.app.shanjiang.main;

import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.model.ReturnGoodsDetailResponce;

/**
 * The return detail page. For now a plain page showing its name; its own area builds the page.
 */
public class RejectDetailActivity extends BaseActivity {
    /** The detail loaded before the page opens (Util.loadReturnDetailData). */
    public static ReturnGoodsDetailResponce rgData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shell);
        ((TextView) findViewById(R.id.shell_title)).setText("退货详情");
    }
}
