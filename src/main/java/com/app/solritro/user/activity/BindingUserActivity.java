package com.app.shanjiang.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.BaseActivity;
import com.app.shanjiang.model.LoginResponce;

/**
 * Binds a phone number to a third-party account signed in as the given login reply (extra
 * "login"), a screen shell showing its name.
 */
public class BindingUserActivity extends BaseActivity {

    public static void start(Context context, LoginResponce responce) {
        context.startActivity(new Intent(context, BindingUserActivity.class).putExtra("login", responce));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shell);
        ((TextView) findViewById(R.id.shell_title)).setText("绑定手机号");
    }
}
