package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.ForgetPwdActivity;

/**
 * "Resend" on the reset-password page: asks for a new SMS code (clickable once the countdown ends).
 */
public class ResetClickListener implements View.OnClickListener {

    public final ForgetPwdActivity activity;

    public ResetClickListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendSMS();
    }
}
