package com.app.shanjiang.main;

import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;

/**
 * Liked goods, followed brands or browsing history (extra "favor_type": a
 * FavorViewModel.FavorTypeEnume); for now a page showing its name.
 */
public class FavorActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shell);
        ((TextView) findViewById(R.id.shell_title)).setText("我的收藏");
    }
}
