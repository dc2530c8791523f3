package com.app.shanjiang.main;

import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.data.DataHomeType;

/**
 * The category page of a home tab (extra "type", the DataHomeType); for now a page showing the
 * category's name.
 */
public class ClassifyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shell);
        ((TextView) findViewById(R.id.shell_title)).setText(((DataHomeType) getIntent().getSerializableExtra("type")).catName);
    }
}
