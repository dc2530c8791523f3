/*
 * Pushes LoginActivity's userInfo to the Unicorn service. Until the service reports it is
 * available, it retries through mHandler every 1000 ms.
 */
package app.callbacks;

import com.app.shanjiang.main.LoginActivity;
import com.qiyukf.unicorn.api.Unicorn;

public class UnicornUserInfoRunnable implements Runnable {

    public final LoginActivity activity;

    public UnicornUserInfoRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (Unicorn.isServiceAvailable()) {
            Unicorn.setUserInfo(activity.userInfo);
        } else {
            // Reposts itself, so the retries go on until the service becomes available.
            activity.mHandler.postDelayed(this, 1000);
        }
    }
}
