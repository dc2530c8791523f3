// Stand-in for ShareSDK's QQ platform (sign-in with QQ): the sign-in runs through the QQ Open SDK
// stand-in (AuthAgent and the app's app.solritro.auth pieces) over the activity in front;
// its account, or its cancel, goes to the platform's listener.
package cn.sharesdk.tencent.qq;

import com.mob.MobApplication;
import com.tencent.connect.auth.AuthAgent;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

import org.json.JSONObject;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }

    @Override
    public void showUser(String account) {
        new AuthAgent(new QQToken(System.getProperty("stub.qq.appId", "100000000")))
                .login(MobApplication.foreground(), new IUiListener() {
                    @Override
                    public void onComplete(Object response) {
                        JSONObject qq = (JSONObject) response;
                        getDb().putUser(qq.optString("openid"), qq.optString("nickname"));
                        HashMap<String, Object> res = new HashMap<String, Object>();
                        res.put("openid", qq.optString("openid"));
                        res.put("nickname", qq.optString("nickname"));
                        complete(ACTION_USER_INFOR, res);
                    }

                    @Override
                    public void onCancel() {
                        cancel(ACTION_USER_INFOR);
                    }
                });
    }
}
