/*
 * Per-tick countdown in whole seconds, kept in app.mTs. Each updateLimitTime call decrements
 * remainingSeconds and formats it as zero-padded mm:ss. When the count reaches zero, the optional
 * callback fires and the countdown removes itself from app.mTs.
 */
package app.callbacks;

import com.app.shanjiang.main.MainApp;

public class LimitTimeCountdown implements MainApp.UpdateTimeInterface {
    public final MainApp app;
    public final int durationSeconds;
    public int remainingSeconds;  //剩余时分秒
    public final MainApp.RefreshViewTimeCallBack callback;

    public LimitTimeCountdown(MainApp app, int durationSeconds, MainApp.RefreshViewTimeCallBack callback) {
        this.app = app;
        this.durationSeconds = durationSeconds;
        this.callback = callback;
        this.remainingSeconds = durationSeconds;
    }

    @Override
    public void updateLimitTime() {
        remainingSeconds--;
        int min = remainingSeconds / 60;
        int sec = remainingSeconds % 60;
        // With 125 seconds left, min is 2 and sec is 5, giving "02:05".
        String date = (min < 10 ? "0" + min : min + "") + ":" + (sec < 10 ? "0" + sec : sec + "");
        if (remainingSeconds == 0) {
            if (callback != null) {
                callback.callback();
            }
            app.mTs.remove(LimitTimeCountdown.this);
        }
    }
}
