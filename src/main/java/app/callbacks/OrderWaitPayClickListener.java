/*
 * Click handler that opens the order list filtered to awaiting payment when the activity's isGo
 * flag is set, and otherwise only hides the held view. The flag is read at click time, so later
 * changes to it take effect.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.main.UIHelper;
import com.app.shanjiang.order.OrderQueryType;

public class OrderWaitPayClickListener implements View.OnClickListener {

    public final OrderNewActivity activity;
    public final View view;

    public OrderWaitPayClickListener(OrderNewActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (activity.isGo) {
            UIHelper.toOrderActivity(activity, OrderQueryType.WAITPAY, null);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
