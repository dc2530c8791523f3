package com.app.shanjiang.main;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.model.OtherLoginResponce;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.user.common.UserInfoCache;
import com.loopj.android.http.RequestParams;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.util.LinkedHashSet;
import java.util.Set;

import app.callbacks.LoginMessageHandler;
import app.callbacks.LoginRegClickListener;
import app.callbacks.LoginViewClickListener;
import app.callbacks.OtherLoginResponseHandler;
import app.callbacks.ShareLoginActionListener;
import app.callbacks.ShowOrderResponseHandler;
import app.callbacks.UnicornUserInfoRunnable;
import cn.sharesdk.framework.Platform;

/**
 * Login and registration: the phone login form (LoginFragment) and the register form
 * (RegisterFragment) under two tabs, and the third-party sign-ins. Answers RESULT_OK once the user
 * has logged in.
 */
public class LoginActivity extends BaseActivity {
    /** The logged-in user as handed to the customer-service chat. */
    public YSFUserInfo userInfo;
    /** Runs the push set-up and the third-party login on the main thread. */
    public Handler mHandler = new LoginMessageHandler(this);
    public Dialog progressDialog;
    /** The third-party platform signed in with: 1 QQ, 2 Weibo, 4 WeChat. */
    public int loginType;
    public View btn_login;
    public View btn_reg;
    public LoginFragment loginFragment = new LoginFragment();
    public RegisterFragment registerFragment = new RegisterFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        progressDialog = CustomDialog.createDialog(this);
        btn_login = findViewById(R.id.btn_login);
        btn_reg = findViewById(R.id.btn_reg);
        btn_login.setOnClickListener(new LoginViewClickListener(this));
        btn_reg.setOnClickListener(new LoginRegClickListener(this));
        loginView(true);
    }

    /** Shows the phone login form; selected marks its tab. */
    public void loginView(boolean selected) {
        showForm(loginFragment, registerFragment);
        btn_login.setSelected(selected);
        btn_reg.setSelected(!selected);
    }

    /** Shows the register form; selected marks its tab. */
    public void regView(boolean selected) {
        showForm(registerFragment, loginFragment);
        btn_reg.setSelected(selected);
        btn_login.setSelected(!selected);
    }

    private void showForm(Fragment shown, Fragment hidden) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!shown.isAdded()) {
            transaction.add(R.id.login_content, shown);
        }
        transaction.show(shown);
        if (hidden.isAdded()) {
            transaction.hide(hidden);
        }
        transaction.commitAllowingStateLoss();
    }

    /** Signs in with QQ, Weibo or WeChat; ShareLoginActionListener hands the account on. */
    public void authorize(Platform platform) {
        progressDialog.show();
        platform.setPlatformActionListener(new ShareLoginActionListener(this));
        platform.showUser(null);
    }

    /** Logs in to the server with the account a third-party sign-in gave. */
    public void login3rd(String openId, int loginType, String nickName, String icon, String token, String unionId) {
        RequestParams params = new RequestParams();
        params.add("open_id", openId);
        params.add("type", String.valueOf(loginType));
        params.add("nick_name", nickName);
        params.add("head_icon", icon);
        params.add("token", token);
        params.add("union_id", unionId);
        params.add("uuid", Util.getUUID(this));
        JsonRequest.post(this, JsonRequest.HOST + "m=Users&a=otherlogin&source=" + Util.getChannel(this), params,
                new OtherLoginResponseHandler(this, this, OtherLoginResponce.class, progressDialog, loginType));
    }

    /**
     * Keeps the logged-in user, sets up push and the chat user, then asks for the user's bask
     * counts; ShowOrderResponseHandler closes the page.
     */
    public void loginSuccData(String userId, String userName, boolean isRegister, LoginResponce model) {
        UserInfoCache.getInstance().setUserInfo(this, UserInfoCache.getInstance().createUserInfo(model));
        MainApp.getAppInstance().setUser_id(userId);
        MainApp.getAppInstance().setUser_name(userName);
        MainApp.isLogin = true;
        MainApp.getAppInstance().resetOrderList(userId);
        Set<String> tags = new LinkedHashSet<>();
        tags.add(String.valueOf(model.getUserType()));
        mHandler.sendMessage(mHandler.obtainMessage(1001, tags));
        loginQiyuIM(userId, userName, userName);
        JsonRequest.get(this, JsonRequest.HOST + "m=bask_order&a=goods&user_id=" + userId + "&index=0",
                new ShowOrderResponseHandler(this));
    }

    /** Hands the user to the customer-service chat once its service is up. */
    public void loginQiyuIM(String userId, String name, String phone) {
        userInfo = new YSFUserInfo();
        userInfo.userId = userId;
        JSONArray data = new JSONArray();
        data.add(item("real_name", name));
        data.add(item("mobile_phone", phone));
        userInfo.data = data.toJSONString();
        mHandler.post(new UnicornUserInfoRunnable(this));
    }

    private static JSONObject item(String key, String value) {
        JSONObject o = new JSONObject(true);
        o.put("key", key);
        o.put("value", value);
        return o;
    }
}
