package callbacks;

import com.app.shanjiang.main.frame.MainActivity;

/**
 * Takes the main screen's exit toast away when the screen closes.
 */
public class StopToastRunnable implements Runnable {
    public final MainActivity activity;

    public StopToastRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mToast != null) {
            activity.mToast.cancel();
        }
    }
}
