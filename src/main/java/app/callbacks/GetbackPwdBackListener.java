package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.GetbackPwdActivity;

/**
 * The back arrow of the password-recovery page: closes it.
 */
public class GetbackPwdBackListener implements View.OnClickListener {

    public final GetbackPwdActivity activity;

    public GetbackPwdBackListener(GetbackPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
