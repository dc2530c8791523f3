package app.callbacks;

import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.main.ForgetPwdActivity;

/**
 * The new password field of the reset-password page: its hint gives way while it has the focus.
 */
public class PasswordFocusListener implements View.OnFocusChangeListener {

    public final ForgetPwdActivity activity;

    public PasswordFocusListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.edit_password.setHint(hasFocus ? "" : activity.getString(R.string.prompt_password));
    }
}
