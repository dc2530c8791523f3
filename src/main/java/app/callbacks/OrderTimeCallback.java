/*
 * Countdown end callback for OrderNewActivity. When a timer updater calls it at zero, the
 * activity's timeEnd handles the time view first, and then the held view is hidden.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.OrderNewActivity;

public class OrderTimeCallback implements MainApp.RefreshViewTimeCallBack {

    public final OrderNewActivity activity;
    public final TextView timeView;
    public final View view;

    public OrderTimeCallback(OrderNewActivity activity, TextView timeView, View view) {
        this.activity = activity;
        this.timeView = timeView;
        this.view = view;
    }

    @Override
    public void callback() {
        activity.timeEnd(timeView);
        view.setVisibility(View.GONE);
    }
}
