/*
 * Callback for the order detail page that, when MainApp calls it, hides the hint text and hands
 * the time view to the activity's timeEnd.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.UserOrderDetailActivity;

public class TimeCallback implements MainApp.RefreshViewTimeCallBack {

    public final UserOrderDetailActivity activity;
    public final TextView hintView;
    public final TextView timeView;

    public TimeCallback(UserOrderDetailActivity activity, TextView hintView, TextView timeView) {
        this.activity = activity;
        this.hintView = hintView;
        this.timeView = timeView;
    }

    @Override
    public void callback() {
        // The hint is hidden before timeEnd runs, so timeEnd already sees it gone.
        hintView.setVisibility(View.GONE);
        activity.timeEnd(timeView);
    }
}
