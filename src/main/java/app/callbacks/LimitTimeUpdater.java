/*
 * Fifteen-minute countdown entry for MainApp's timer list. On each tick it recomputes the time
 * left from the stored start time for startKey instead of counting ticks. It writes minutes and
 * seconds into two TextViews, and at zero it swaps the background, runs the callback and removes
 * itself from app.mTs.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.main.MainApp;

public class LimitTimeUpdater implements MainApp.UpdateTimeInterface {

    public final MainApp app;
    public final String startKey;
    public final TextView hourView;
    public final TextView minuteView;
    public final View backgroundView;
    public final int resourceId;
    public final MainApp.RefreshViewTimeCallBack callback;

    public LimitTimeUpdater(MainApp app, String startKey, TextView hourView, TextView minuteView, View backgroundView,
                            int resourceId, MainApp.RefreshViewTimeCallBack callback) {
        this.app = app;
        this.startKey = startKey;
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.backgroundView = backgroundView;
        this.resourceId = resourceId;
        this.callback = callback;
    }

    @Override
    public void updateLimitTime() {
        // Because the time left comes from the wall clock, late or missed ticks don't skew it; a
        // start time later than now gives a negative elapsed value and more than 15 minutes left.
        long startTime = MainApp.getLimitStartTime(startKey);
        long currentTime = System.currentTimeMillis();
        long elapsed = (currentTime - startTime) / 1000;
        // A tick that comes later than 900 s (ticks may drift past it) counts as the end.
        if (elapsed > 15 * 60) {
            elapsed = 15 * 60;
        }
        // For example, 125 400 ms since the start gives 125 s elapsed and 775 s left, shown as 12
        // and 55.
        long total = 15 * 60 - elapsed;
        long minutes = total / 60;
        // The view named hourView gets the minutes and minuteView gets the seconds, each padded to
        // two digits.
        hourView.setText(minutes < 10 ? "0" + minutes : String.valueOf(minutes));
        long seconds = total % 60;
        minuteView.setText(seconds < 10 ? "0" + seconds : String.valueOf(seconds));
        // The end actions run once, on the first tick with no time left; then this updater leaves
        // app.mTs.
        if (total == 0) {
            if (backgroundView != null) {
                backgroundView.setBackgroundResource(resourceId);
            }
            if (callback != null) {
                callback.callback();
            }
            app.mTs.remove(this);
        }
    }
}
