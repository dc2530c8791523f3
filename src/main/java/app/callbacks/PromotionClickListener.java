/*
 * Click handler that forwards a tap to OrderNewActivity.click with the DataPromotion captured at
 * construction, so each view carries its own promotion.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.model.DataPromotion;

public class PromotionClickListener implements View.OnClickListener {

    public final OrderNewActivity activity;
    public final DataPromotion promotion;

    public PromotionClickListener(OrderNewActivity activity, DataPromotion promotion) {
        this.activity = activity;
        this.promotion = promotion;
    }

    @Override
    public void onClick(View v) {
        activity.click(promotion);
    }
}
