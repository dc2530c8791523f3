package com.app.shanjiang.main;

import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;

/**
 * My delivery addresses; for now a page showing its name.
 */
public class NewUserAddrsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shell);
        ((TextView) findViewById(R.id.shell_title)).setText("收货地址");
    }
}
