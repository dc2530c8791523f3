package com.app.shanjiang.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.shanjiang.main.MainApp;

/**
 * Hears the Home key (ACTION_CLOSE_SYSTEM_DIALOGS with reason "homekey"): the user leaves the app,
 * so the use time so far is uploaded.
 */
public class MonitoHomeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && "homekey".equals(intent.getStringExtra("reason"))) {
            MainApp.getAppInstance().submitUseTime();
        }
    }
}
