/*
 * For a coupon promotion, tags the clicked view with the promotion, records the view as the
 * activity's selected button and asks the activity to send the promotion's coupon URL.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.model.DataPromotion;

public class OrderCouponClickListener implements View.OnClickListener {
    public final DataPromotion promotion;
    public final OrderNewActivity activity;

    public OrderCouponClickListener(OrderNewActivity activity, DataPromotion promotion) {
        this.activity = activity;
        this.promotion = promotion;
    }

    @Override
    public void onClick(View v) {
        // A promotion whose activityId is not "coupon" makes the click a no-op, and activityId
        // must be non-null.
        if (promotion.activityId.equals("coupon")) {
            v.setTag(promotion);
            activity.selectBtView = v;
            if (promotion.activityId.equals("coupon")) {
                activity.sendCouponUrl(promotion.url);
            }
        }
    }
}
