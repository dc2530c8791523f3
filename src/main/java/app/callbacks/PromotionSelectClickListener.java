/*
 * Click handler for choosing a promotion in OrderNewActivity. It passes the captured DataPromotion
 * to the same click method as PromotionClickListener, so both have the same effect.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.model.DataPromotion;

public class PromotionSelectClickListener implements View.OnClickListener {

    public final OrderNewActivity activity;
    public final DataPromotion promotion;

    public PromotionSelectClickListener(OrderNewActivity activity, DataPromotion promotion) {
        this.activity = activity;
        this.promotion = promotion;
    }

    @Override
    public void onClick(View v) {
        activity.click(promotion);
    }
}
