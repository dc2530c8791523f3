/*
 * Click listener that opens the app-wide payment dialog for the order detail activity, passing
 * along its payWayTV and paymentIv views.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.UserOrderDetailActivity;

public class PayClickListener implements View.OnClickListener {

    public final UserOrderDetailActivity activity;

    public PayClickListener(UserOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainApp.getAppInstance().showPayDialog(activity, activity.payWayTV, activity.paymentIv);
    }
}
