package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.ForgetPwdActivity;

/**
 * The back arrow of the reset-password page: closes it.
 */
public class ForgetPwdBackListener implements View.OnClickListener {

    public final ForgetPwdActivity activity;

    public ForgetPwdBackListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
