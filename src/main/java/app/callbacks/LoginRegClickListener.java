/*
 * Hides the soft keyboard for the register button, then switches LoginActivity to its registration
 * view.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.tool.Util;

public class LoginRegClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginRegClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Util.hidekeyboard(activity, activity.btn_reg);
        activity.regView(true);
    }
}
