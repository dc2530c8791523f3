/*
 * Toggles a promotion on the order page and asks the activity to recalculate through netData. The
 * activity's canSele flag acts as a lock: a click is ignored while it is false, and this listener
 * clears it before starting a refresh. A coupon promotion with no coupon code instead sends the
 * coupon URL and reopens the lock.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.model.DataPromotion;

public class OrderPromotionClickListener implements View.OnClickListener {
    public final ImageView view;
    public final DataPromotion promotion;
    public final OrderNewActivity activity;

    public OrderPromotionClickListener(OrderNewActivity activity, DataPromotion promotion, ImageView view) {
        this.activity = activity;
        this.promotion = promotion;
        this.view = view;
    }

    @Override
    public void onClick(View vw) {
        // The view is tagged and stored as selectBtView even when the click is then ignored.
        vw.setTag(promotion);
        activity.selectBtView = vw;
        if (!activity.canSele) {
            return;
        }
        // Closing the lock here keeps a second tap from toggling again. This listener reopens it
        // only on the coupon-URL path.
        activity.canSele = false;
        activity.isDiscontHand = "1";
        // Deselecting clears isSele and shows the normal icon before installing the update
        // listener and refreshing.
        if (promotion.isSele) {
            promotion.isSele = !promotion.isSele;
            view.setImageResource(R.drawable.order_ic_normal);
            activity.setOnUpdatedClickListener(activity.new ActivityUpdateListener());
            activity.netData();
        } else {
            if (promotion.activityId.equals("coupon")) {
                // A null or empty couponCode means there is no coupon yet, so the lock is reopened
                // and the coupon URL is sent instead of a refresh.
                if (activity.couponCode == null || activity.couponCode.length() <= 0) {
                    activity.canSele = true;
                    activity.sendCouponUrl(promotion.url);
                } else {
                    // With a coupon code present, the promotion is marked selected and refreshed
                    // without this listener changing the icon.
                    promotion.isSele = !promotion.isSele ;
                    activity.setOnUpdatedClickListener(activity.new ActivityUpdateListener());
                    activity.netData();
                }
            } else {
                promotion.isSele = !promotion.isSele ;
                view.setImageResource(R.drawable.order_ic_selected);
                activity.setOnUpdatedClickListener(activity.new ActivityUpdateListener());
                activity.netData();
            }
        }
    }
}
