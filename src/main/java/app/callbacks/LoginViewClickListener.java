/*
 * Switches LoginActivity to its login view on click.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.LoginActivity;

public class LoginViewClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginViewClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loginView(true);
    }
}
