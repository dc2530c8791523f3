package com.app.shanjiang.main;

import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;

/**
 * A category's goods (extras "ClassifyActivity_cartId", "ClassifyActivity_title"); for now a page
 * showing its name.
 */
public class ClassifyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shell);
        ((TextView) findViewById(R.id.shell_title)).setText("分类");
    }
}
