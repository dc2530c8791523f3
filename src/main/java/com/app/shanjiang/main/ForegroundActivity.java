/*
 * Shows the foreground layout with one close control, whose click goes to
 * ForegroundFinishClickListener holding this activity.
 */
package com.app.shanjiang.main;

import android.os.Bundle;

import com.app.shanjiang.R;

import app.callbacks.ForegroundFinishClickListener;

/**
 * A page with only a close button.
 */
public class ForegroundActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foreground_activity);
        findViewById(R.id.foreground_close).setOnClickListener(new ForegroundFinishClickListener(this));
    }
}
