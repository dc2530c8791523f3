/*
 * Checks the old password and the new one typed twice on the device, and sends old_password and
 * password to editPass only when every check passes. The reply goes to ModifyPwdObserver, which is
 * given this activity and its context. loginout clears the cached user, calls the app's logout,
 * resets MainApp.isLogin and closes the page.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.user.common.UserInfoCache;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.ModifyPwdObserver;

/**
 * Change my password: the old one and the new one twice; on success the user is logged out.
 */
public class ModiPwdActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The activity itself, set in onCreate; the toasts, the observer and the user cache all take
     * it.
     */
    public Context context;
    public EditText edit_old_password;
    public EditText edit_password;
    public EditText edit_password_twice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modi_pwd);
        context = this;
        edit_old_password = (EditText) findViewById(R.id.edit_old_password);
        edit_password = (EditText) findViewById(R.id.edit_password);
        edit_password_twice = (EditText) findViewById(R.id.edit_password_twice);
        // The back arrow and the submit button both go to onClick, which tells them apart by view
        // id.
        setOnClick(R.id.img_left, R.id.btn_sumbit);
    }

    /**
     * Runs the checks in order and reports only the first that fails. For example, old "abc" and
     * new " 12345 " fail the length check, because trimming leaves 5 characters; that shows
     * prompt_password_short and returns false.
     */
    private boolean checkEdit() {
        String password = edit_password.getText().toString().trim();
        // Zero means no error. Resource ids are never zero, so any failed check leaves a nonzero
        // value here.
        int message = 0;
        if (edit_old_password.getText().toString().trim().isEmpty()) {
            message = R.string.password_hint;
        } else if (password.isEmpty()) {
            message = R.string.prompt_password;
        } else if (password.length() < 6) {
            message = R.string.prompt_password_short;
        } else if (!password.equals(edit_password_twice.getText().toString().trim())) {
            message = R.string.prompt_password_wrong;
        }
        if (message != 0) {
            Toast.makeText(context, getString(message), Toast.LENGTH_SHORT).show();
        }
        return message == 0;
    }

    /** 退出登录: the cached user and the cart memory go. */
    public void loginout() {
        // The cached user is cleared before the app-level logout and the flag reset, and the page
        // closes last.
        UserInfoCache.getInstance().clearCache(context);
        MainApp.getAppInstance().logout();
        MainApp.isLogin = false;
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_left) {
            finish();
        } else if (checkEdit()) {
            Map<String, String> map = new HashMap<>();
            // The values are trimmed the same way checkEdit checked them, so what is sent is what
            // passed the checks.
            map.put("old_password", edit_old_password.getText().toString().trim());
            map.put("password", edit_password.getText().toString().trim());
            RxHttpUtils.createApi(ApiService.class).editPass(map)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new ModifyPwdObserver(this, context));
        }
    }
}
