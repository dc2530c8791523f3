/*
 * Click handler that dismisses the order-detail activity's errorDialog; that dialog must already
 * exist when the click arrives.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.UserOrderDetailActivity;

public class OrderDetailErrorDismissListener implements View.OnClickListener {
    public final UserOrderDetailActivity activity;

    public OrderDetailErrorDismissListener(UserOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.errorDialog.dismiss();
    }
}
