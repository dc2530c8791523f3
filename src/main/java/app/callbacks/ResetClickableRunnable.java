/*
 * Runnable that makes the create-order button clickable again, the same step OrderCreateObserver
 * performs when its request completes.
 */
package app.callbacks;

import com.app.shanjiang.R;
import com.app.shanjiang.main.OrderNewActivity;

public class ResetClickableRunnable implements Runnable {
    public final OrderNewActivity activity;

    public ResetClickableRunnable(OrderNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.tv_create_user_order).setClickable(true);
    }
}
