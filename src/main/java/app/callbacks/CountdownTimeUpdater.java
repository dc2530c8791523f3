/*
 * Per-tick countdown entry for MainApp's timer list. Each updateLimitTime call takes one second
 * off, writes mm:ss into the TextView, and at zero runs the optional callback and removes itself
 * from app.mTs.
 */
package app.callbacks;

import android.widget.TextView;

import com.app.shanjiang.main.MainApp;

public class CountdownTimeUpdater implements MainApp.UpdateTimeInterface {

    public final MainApp app;
    public final int totalSeconds;
    public int remainingSeconds;
    public final TextView timeView;
    public final MainApp.RefreshViewTimeCallBack callback;

    public CountdownTimeUpdater(MainApp app, int totalSeconds, TextView timeView,
                                MainApp.RefreshViewTimeCallBack callback) {
        this.app = app;
        this.totalSeconds = totalSeconds;
        this.timeView = timeView;
        this.callback = callback;
        this.remainingSeconds = totalSeconds;
    }

    @Override
    public void updateLimitTime() {
        // The decrement comes first, so the first tick of a 90 s count shows 01:29 (89 / 60 = 1,
        // 89 % 60 = 29).
        remainingSeconds--;
        int minutes = remainingSeconds / 60;
        int seconds = remainingSeconds % 60;
        StringBuilder sb = new StringBuilder();
        sb.append(minutes < 10 ? "0" + minutes : String.valueOf(minutes));
        sb.append(":");
        sb.append(seconds < 10 ? "0" + seconds : String.valueOf(seconds));
        timeView.setText(sb.toString());
        // Only an exact zero triggers the end actions; a count started at 0 or below goes negative
        // and never reaches this branch.
        if (remainingSeconds == 0) {
            if (callback != null) {
                callback.callback();
            }
            app.mTs.remove(this);
        }
    }
}
