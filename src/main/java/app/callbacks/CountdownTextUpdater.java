package app.callbacks;

import android.widget.TextView;

import com.app.shanjiang.main.MainApp;

/**
 * On each tick, writes app.getStandardDate for the remaining time into textView. It removes itself
 * from app.mTs once that value reaches zero. durationSeconds is the countdown's end, in seconds
 * since the epoch: each tick measures the time left from the clock.
 */
public class CountdownTextUpdater implements MainApp.UpdateTimeInterface {
    public final MainApp app;
    public final int durationSeconds;
    public final TextView textView;
    public final MainApp.RefreshViewTimeCallBack callback;
    public int remainingSeconds;

    public CountdownTextUpdater(MainApp app, int durationSeconds, TextView textView, MainApp.RefreshViewTimeCallBack callback) {
        this.app = app;
        this.durationSeconds = durationSeconds;
        this.textView = textView;
        this.callback = callback;
        this.remainingSeconds = durationSeconds;
    }

    @Override
    public void updateLimitTime() {
        long tt = remainingSeconds * 1000L - System.currentTimeMillis();
        int times = (int) tt;
        String date = app.getStandardDate(times - 1);
        textView.setText(date);
        // The callback runs before the updater is removed from app.mTs.
        if ((times - 1) <= 0) {
            if (callback != null) {
                callback.callback();
            }
            app.mTs.remove(CountdownTextUpdater.this);
        }
    }
}
