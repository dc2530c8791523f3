/*
 * Runs the phone-and-password login for its hosting LoginActivity. The five buttons share one
 * click handler. It routes the submit button to login(), the forgot-password link to
 * GetbackPwdActivity, and the three social buttons to the activity's authorize with a new QQ,
 * Weibo or WeChat platform. login() checks both fields, hides the keyboard and posts the
 * credentials. The reply goes to LoginResponseHandler, which gets this fragment, the dialog, the
 * user name and the activity.
 */
package com.app.shanjiang.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.main.frame.ContentFragment;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.loopj.android.http.RequestParams;

import app.callbacks.LoginResponseHandler;
import app.callbacks.PasswordVisibilityListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 登录(手机登录)Fragment: phone and password, the password's show/hide, the way to password
 * recovery and the third-party sign-ins.
 */
public class LoginFragment extends ContentFragment implements View.OnClickListener {
    public EditText edit_phone;
    public EditText edit_password;
    public ImageView image_hide;
    /** True while the password is masked. */
    public boolean ishide = true;
    public Dialog progressDialog;
    /**
     * Root view inflated in onCreateView; the field lookups below read from it.
     */
    public View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_login, container, false);
        edit_phone = (EditText) view.findViewById(R.id.edit_phone);
        edit_password = (EditText) view.findViewById(R.id.edit_password);
        image_hide = (ImageView) view.findViewById(R.id.image_hide);
        image_hide.setOnClickListener(new PasswordVisibilityListener(this));
        // Each of these ids must exist in fragment_login, or findViewById returns null and setting
        // the listener throws.
        for (int id : new int[] {R.id.btn_login_submit, R.id.txt_forget_pwd, R.id.setting_login_qq,
                R.id.setting_login_sina, R.id.setting_login_wx}) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    /** A phone login is kept (auto login). */
    public boolean getAutoLogin() {
        // Always true; nothing in this class varies it.
        return true;
    }

    /** 手机登录 */
    public final void login() {
        String userName = edit_phone.getText().toString().trim();
        // Phone is checked first, so with both fields blank only the phone hint is shown and no
        // request is sent.
        if (userName.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.user_name_hint), Toast.LENGTH_SHORT).show();
            return;
        }
        // Whitespace-only passwords count as empty because the text is trimmed before the check.
        if (edit_password.getText().toString().trim().isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.password_hint), Toast.LENGTH_SHORT).show();
            return;
        }
        Util.hidekeyboard(getActivity(), edit_password);
        // A fresh dialog is made on every login attempt and passed to the response handler rather
        // than shown here.
        progressDialog = CustomDialog.createDialog(getActivity());
        RequestParams params = new RequestParams();
        params.add("user_name", userName);
        // The password is sent trimmed, the same value the check above tested.
        params.add("password", edit_password.getText().toString().trim());
        params.add("uuid", Util.getUUID(getActivity()));
        // The cast requires this fragment to be hosted by LoginActivity; any other host throws
        // ClassCastException.
        JsonRequest.post(getActivity(), JsonRequest.HOST + "m=Safe&a=login", params, new LoginResponseHandler(this,
                getActivity(), LoginResponce.class, progressDialog, userName, (LoginActivity) getActivity()));
    }

    @Override
    public void onClick(View v) {
        // Cast on every click, including submit and the forgot-password link, so the same hosting
        // rule applies to all buttons.
        LoginActivity activity = (LoginActivity) getActivity();
        switch (v.getId()) {
            case R.id.btn_login_submit:
                login();
                break;
            case R.id.txt_forget_pwd:
                startActivity(new Intent(activity, GetbackPwdActivity.class));
                break;
            case R.id.setting_login_qq:
                // Each tap builds a new platform object; authorize shows the activity's progress
                // dialog and starts the sign-in.
                activity.authorize(new QQ());
                break;
            case R.id.setting_login_sina:
                activity.authorize(new SinaWeibo());
                break;
            case R.id.setting_login_wx:
                activity.authorize(new Wechat());
                break;
            default:
                break;
        }
    }
}
