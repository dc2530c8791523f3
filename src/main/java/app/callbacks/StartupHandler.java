/*
 * Handler for which every message, whatever its code, sends StartupActivity to the home page.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Message;

import com.app.shanjiang.main.StartupActivity;

/**
 * 跳转页面
 */
public class StartupHandler extends Handler {

    public final StartupActivity activity;

    public StartupHandler(StartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.toHomePage();
    }
}
