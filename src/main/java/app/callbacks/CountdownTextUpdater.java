package app.callbacks;

import android.widget.TextView;

import com.app.shanjiang.main.MainApp;

/**
 * On each tick, writes app.getStandardDate for the remaining time into textView. It removes itself
 * from app.mTs once that value reaches zero. endSeconds is the countdown's end, in seconds
 * since the epoch: each tick measures the time left from the clock.
 */
public class CountdownTextUpdater implements MainApp.UpdateTimeInterface {
    public final MainApp app;
    public final int endSeconds;
    public final TextView textView;
    public final MainApp.RefreshViewTimeCallBack callback;
    public int countdownEnd;

    public CountdownTextUpdater(MainApp app, int endSeconds, TextView textView, MainApp.RefreshViewTimeCallBack callback) {
        this.app = app;
        this.endSeconds = endSeconds;
        this.textView = textView;
        this.callback = callback;
        this.countdownEnd = endSeconds;
    }

    @Override
    public void updateLimitTime() {
        long millisLeft = countdownEnd * 1000L - System.currentTimeMillis();
        int times = (int) millisLeft;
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
