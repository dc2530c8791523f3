/*
 * Acts on the server's reply before payment. When the reply succeeds, it starts the payment path
 * chosen by payType and passes the order number and the pay_subject string, plus the pay dialog,
 * wxParam and amount where that path takes them. Otherwise it shows the server's message as a
 * short toast.
 */
package app.order.action;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.model.PayReturnResponce;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.util.PayTools;

public final class PayResultObserver extends CommonObserver<PayReturnResponce> {

    public final int payType;
    public final Activity activity;
    public final String orderNo;
    public final CustomDialog payDialog;
    public final String wxParam;
    /**
     * amount and wxParam are read only on the payType 3 path.
     */
    public final float amount;

    public PayResultObserver(Context context, Dialog dialog, int payType, Activity activity, String orderNo, CustomDialog payDialog, String wxParam, float amount) {
        super(context, dialog);
        this.payType = payType;
        this.activity = activity;
        this.orderNo = orderNo;
        this.payDialog = payDialog;
        this.wxParam = wxParam;
        this.amount = amount;
    }

    @Override
    public void onSuccess(PayReturnResponce response) {
        // A null response is ignored, and no toast is shown.
        if (response != null) {
            if (response.success()) {
                // payType 1 goes to alipayClientPay, 3 to weixinPay and 2 to alipayWebPay, and any
                // other value starts nothing.
                if (payType == 1) {
                    PayTools.alipayClientPay(activity, orderNo, payDialog, activity.getString(R.string.pay_subject), payType);
                } else if (payType == 3) {
                    PayTools.weixinPay(activity, payDialog, orderNo, wxParam, amount, activity.getString(R.string.pay_subject), payType);
                } else if (payType == 2) {
                    PayTools.alipayWebPay(activity, orderNo, activity.getString(R.string.pay_subject), payType);
                }
            } else {
                Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
