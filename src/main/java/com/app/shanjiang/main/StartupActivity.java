package com.app.shanjiang.main;

import android.content.Intent;
import android.os.Bundle;

import com.app.shanjiang.R;

import app.callbacks.StartupHandler;

/**
 * The launcher: a splash page that leads to the home page after a short delay, handing on the
 * extras it was started with (a push or a link to open).
 */
public class StartupActivity extends BaseActivity {
    public static final long DELAY = 1500;

    public StartupHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApp.getAppInstance().startUpCreateTime = System.currentTimeMillis();
        setContentView(R.layout.startup_activity);
        handler = new StartupHandler(this);
        handler.sendEmptyMessageDelayed(0, DELAY);
    }

    public void toHomePage() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
