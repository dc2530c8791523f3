package com.app.shanjiang.main;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.qiyukf.unicorn.api.YSFUserInfo;

/**
 * Login and registration (extra "type"); answers RESULT_OK once the user has logged in. For
 * now a page showing its name.
 */
public class LoginActivity extends BaseActivity {
    /** The logged-in user as handed to the customer-service chat. */
    public YSFUserInfo userInfo;
    /** Runs the screen's delayed work and messages on the main thread. */
    public Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shell);
        ((TextView) findViewById(R.id.shell_title)).setText("登录");
    }
}
