/*
 * Shows settings with back, change-password and log-out actions, and fills the contact details
 * from start data. The data comes from the launch extra when present. Otherwise an observer is
 * registered with the app and the app loads it. Log-out clears the cached user, logs out of the
 * app and closes the page.
 */
package com.app.shanjiang.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.model.StartResponce;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.user.common.UserInfoCache;

import app.callbacks.FinishSettingClick;
import app.callbacks.StartDataSettingObserver;

/**
 * Settings (extra "startData": the start data): the service phone, email and merchant-in email,
 * loaded first where the Me page had none; changing the password and logging out (shown while
 * signed in), which closes the page.
 */
public class SettingActivity extends BaseActivity {
    public StartResponce startData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.btn_back).setOnClickListener(new FinishSettingClick(this));
        View logout = findViewById(R.id.btn_logout);
        // Both signed-in actions hide when not logged in; the password entry copies the log-out
        // button's visibility below.
        logout.setVisibility(Util.getLoginStatus(this) ? View.VISIBLE : View.GONE);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoCache.getInstance().clearCache(SettingActivity.this);
                MainApp.getAppInstance().logout();
                finish();
            }
        });
        View modifyPwd = findViewById(R.id.tv_modify_pwd);
        modifyPwd.setVisibility(logout.getVisibility());
        modifyPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, ModiPwdActivity.class));
            }
        });
        StartDataSettingObserver observer = new StartDataSettingObserver(this);
        StartResponce data = (StartResponce) getIntent().getSerializableExtra("startData");
        if (data != null) {
            observer.updateStartData(data);
        } else {
            // The observer is registered before loading starts, so the loaded data reaches it.
            MainApp.getAppInstance().setStartDataObservable(observer);
            MainApp.getAppInstance().loadStartData();
        }
    }
}
