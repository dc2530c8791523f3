package callbacks;

import android.os.Handler;
import android.os.Looper;

import com.app.shanjiang.main.MainApp;

import java.util.TimerTask;

import app.callbacks.CountdownTask;

/**
 * The app's one-second countdown tick, run by MainApp's Timer: each tick lets the registered
 * countdowns (MainApp.timeNotify) update their views, on the main thread.
 */
public class CountDownTimerTask extends TimerTask {
    public final MainApp countdown;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CountDownTimerTask(MainApp countdown) {
        this.countdown = countdown;
    }

    @Override
    public void run() {
        handler.post(new CountdownTask(this));
    }
}
