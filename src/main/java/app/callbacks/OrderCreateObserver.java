/*
 * Observes the order-creation request for the new-order screen. A successful reply clears the
 * activity's coupon code and passes sourceId, sourceType and the response to successCreatOrder. A
 * failed or missing reply shows a toast and sets commitIsOk to false. onComplete dismisses any
 * showing progress dialog and makes the create-order button clickable again.
 */
package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.model.AddResponce;

public class OrderCreateObserver extends CommonObserver<AddResponce> {
    public final OrderNewActivity activity;
    public final int sourceId;
    public final int sourceType;

    public OrderCreateObserver(OrderNewActivity activity, Context context, int sourceId, int sourceType) {
        super(context);
        this.activity = activity;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
    }

    @Override
    public void onSuccess(AddResponce responce) {
        if (responce != null) {
            if (responce.success()) {
                // The coupon code is cleared before successCreatOrder runs, so that method already
                // sees it empty.
                activity.couponCode = "";
                activity.successCreatOrder(sourceId, sourceType, responce);
            } else {
                Toast.makeText(activity, responce.getMessage(), Toast.LENGTH_SHORT).show();
                activity.commitIsOk = false;
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.connect_error), Toast.LENGTH_SHORT).show();
            activity.commitIsOk = false;
        }
    }

    @Override
    public void onComplete() {
        // Dismiss is called only on a dialog that exists and is currently showing.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        activity.findViewById(R.id.tv_create_user_order).setClickable(true);
    }
}
