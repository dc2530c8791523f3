/*
 * Receives third-party login results from ShareSDK for LoginActivity. Each callback first
 * dismisses the activity's progress dialog if it is showing. On completion it gathers the user id,
 * the nickname and, depending on the platform, an avatar URL and a login type, then hands them to
 * the activity's handler as message 3. Errors are logged, with a toast when the QQ client is
 * reported missing.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;

import com.app.shanjiang.R;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.util.ToastUtils;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

public class ShareLoginActionListener implements PlatformActionListener {

    public final LoginActivity activity;

    public ShareLoginActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Platform arg0, int arg1) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onComplete(Platform platform, int arg1, HashMap<String, Object> hashMap) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        // The id and nickname come from the platform's stored database record, not from the result
        // map.
        String userId = platform.getDb().getUserId();
        String nickname = platform.getDb().getUserName();
        // For a platform other than the three below, iconPath stays empty, unionId stays null and
        // loginType is left unchanged.
        String iconPath = "";
        String unionId = null;
        // QQ sets loginType 1, SinaWeibo sets 2 and Wechat sets 4. Only the Wechat branch reads a
        // unionid.
        if ("QQ".equals(platform.getDb().getPlatformNname())) {
            iconPath = (String) hashMap.get("figureurl_qq_1");
            activity.loginType = 1;
        } else if ("SinaWeibo".equals(platform.getDb().getPlatformNname())) {
            iconPath = (String) hashMap.get("head");
            activity.loginType = 2;
        } else if (Wechat.NAME.equals(platform.getDb().getPlatformNname())) {
            iconPath = (String) hashMap.get("headimgurl");
            activity.loginType = 4;
            unionId =  (String) hashMap.get("unionid");
        }
        // The login data is passed to the activity's handler under what 3, with keys id, name,
        // icon and unionId, instead of being acted on here.
        Message msg = new Message();
        msg.what = 3;
        Bundle data = new Bundle();
        data.putString("id", userId);
        data.putString("name", nickname);
        data.putString("icon", iconPath);
        data.putString("unionId", unionId);
        msg.setData(data);
        activity.mHandler.sendMessage(msg);
    }

    @Override
    public void onError(Platform platform, int arg1, Throwable arg2) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        Logger.e("error=" + arg2);
        // Compares the exception's toString exactly, so the match holds only when the throwable
        // carries no message and its string is just that class name.
        if (arg2.toString().equals("cn.sharesdk.tencent.qq.TencentSSOClientNotInstalledException")) {
            ToastUtils.showToast(activity.getResources().getString(R.string.qq_error_msg));
        }
    }
}
