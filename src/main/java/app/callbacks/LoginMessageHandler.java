/*
 * Main-thread handler for LoginActivity messages. Code 1001 registers the saved user id as the
 * push alias with the tag set carried in msg.obj. Code 3 completes a third-party login from the
 * id, name, icon and unionId in the message data. Other codes are ignored.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.util.SharedSetting;

import java.util.Set;

public class LoginMessageHandler extends Handler {

    public final LoginActivity activity;

    public LoginMessageHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                // msg.obj must be a Set<String>; otherwise the unchecked cast fails with
                // ClassCastException.
                JPushInterface.setAliasAndTags(activity.getApplicationContext(), SharedSetting.getUser_id(activity,""), (Set<String>) msg.obj, null);
                break;
            case 3:
                activity.login3rd(msg.getData().getString("id"), activity.loginType, msg.getData().getString("name"),
                        msg.getData().getString("icon"), "", msg.getData().getString("unionId"));
                break;
        }
    }
}
