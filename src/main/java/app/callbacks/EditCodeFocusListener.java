package app.callbacks;

import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.main.ForgetPwdActivity;

/**
 * The SMS code field of the reset-password page: its hint gives way while it has the focus.
 */
public class EditCodeFocusListener implements View.OnFocusChangeListener {

    public final ForgetPwdActivity activity;

    public EditCodeFocusListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.edit_code.setHint(hasFocus ? "" : activity.getString(R.string.prompt_phone_code));
    }
}
