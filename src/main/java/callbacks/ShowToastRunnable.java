package callbacks;

import android.widget.Toast;

import com.app.shanjiang.main.frame.MainActivity;

/**
 * Shows the "press back again to exit" toast of the main screen.
 */
public class ShowToastRunnable implements Runnable {
    public final MainActivity activity;

    public ShowToastRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mToast == null) {
            activity.mToast = Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT);
        }
        activity.mToast.show();
    }
}
