/*
 * Parses the order detail reply for UserOrderDetailActivity and pushes it into the screen. The
 * reply text is read as JSON. With result 1 it fills the activity's flags and fields and calls its
 * update methods. Any other result, or a parse failure, opens the error dialog, and a transport
 * error shows a network toast.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.UserOrderDetailActivity;
import com.app.shanjiang.util.ToastUtils;

import org.json.JSONObject;

public class OrderDetailObserver extends CommonObserver<String> {

    public final UserOrderDetailActivity activity;

    public OrderDetailObserver(UserOrderDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String responseString) {
        try {
            JSONObject response = new JSONObject(responseString);
            // The content view is hidden on every reply that parses, whether it succeeds or not.
            activity.findViewById(R.id.content).setVisibility(View.GONE);
            if (response.getInt("result") == 1) {
                if (!response.isNull("isShopping")) {
                    String isShopping = response.get("isShopping").toString();
                    // isShopping is compared as text, so both the number 1 and the string "1" set
                    // it to true.
                    activity.isShopping = isShopping.equals("1");
                }
                if (!response.isNull("isComplaint")) {
                    Object isComplaint = response.get("isComplaint");
                    // isComplaint uses Object.equals against the string "0", so only a JSON string
                    // "0" sets it to true; a numeric 0 gives false.
                    activity.isComplaint = isComplaint.equals("0");
                }
                // data, paymentId and orderId are required; if any is missing, the JSON call
                // throws and control goes to the catch.
                JSONObject resultObj = response.getJSONObject("data");
                activity.currentPayWay = resultObj.getString("paymentId");
                activity.findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
                if (!resultObj.isNull("proxyPayUrl")) {
                    activity.proxyPayUrl = resultObj.getString("proxyPayUrl");
                }
                activity.orderId = resultObj.getString("orderId");
                // The view, share, delivery and product description updates run only on the first
                // successful reply; later replies refresh only the contact status, goods, actions
                // and discount.
                if (activity.isFirst) {
                    activity.isFirst = false;
                    activity.updateView(resultObj);
                    activity.updateShareInfo(resultObj);
                    activity.updateDeliveryInfo(resultObj);
                    activity.productDes = activity.getProductDes(resultObj);
                }
                activity.updataContactStatus(resultObj, response);
                activity.updateGoodsItem(resultObj.getJSONArray("goods"), activity);
                activity.updateActionsItem(resultObj, activity);
                // A missing or null totalDiscountFee is shown as "0".
                if (!resultObj.isNull("totalDiscountFee")) {
                    activity.tvDiscount.setText(resultObj.getString("totalDiscountFee"));
                } else {
                    activity.tvDiscount.setText("0");
                }
            } else {
                activity.showErrorDialog(response.optString("message"));
            }
        } catch (Exception e) {
            // A parse error or missing key is printed and told in the error dialog. The screen
            // keeps whatever was updated before it.
            e.printStackTrace();
            activity.showErrorDialog(activity.getString(R.string.alert_err_network));
        }
    }

    @Override
    public void onError(String error) {
        // The superclass handles the error first, and then a network error toast is shown.
        super.onError(error);
        ToastUtils.showToast(activity.getString(R.string.alert_err_network));
    }
}
