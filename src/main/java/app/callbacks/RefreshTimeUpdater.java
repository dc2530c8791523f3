/*
 * Timer list entry that runs its callback on every tick and does not remove itself from app.mTs;
 * with a null callback, each tick does nothing.
 */
package app.callbacks;

import com.app.shanjiang.main.MainApp;

public class RefreshTimeUpdater implements MainApp.UpdateTimeInterface {

    public final MainApp app;
    public final MainApp.RefreshViewTimeCallBack callback;

    public RefreshTimeUpdater(MainApp app, MainApp.RefreshViewTimeCallBack callback) {
        this.app = app;
        this.callback = callback;
    }

    @Override
    public void updateLimitTime() {
        if (callback != null) {
            callback.callback();
        }
    }
}
