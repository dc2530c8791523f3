package com.app.shanjiang.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.OtherPaySuccessActivity;
import com.app.shanjiang.main.UIHelper;
import com.app.shanjiang.model.PayResultResponce;
import com.app.shanjiang.order.OrderQueryType;

/**
 * Phone-specific fixes. On OPPO phones WeChat Pay may return to the app without its result page
 * being called; a WeChat payment that was started leaves its order number under
 * {@link #KEY_WX_PAY_ORDER} until its result arrives.
 */
public class SystemUtils {
    public static final String FILE = "com.app.shanjiang";
    public static final String KEY_WX_PAY_ORDER = "wx_pay_order_no";

    /**
     * On an OPPO phone, when a WeChat payment is still open on return to the main screen, the note
     * is cleared and the server asked for the order's pay result: the pay-success page if it was
     * paid, else the unpaid orders.
     */
    public static void checkOPPOWxPaySuccess(final Activity activity) {
        if (Build.MANUFACTURER == null || !Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
            return;
        }
        SharedPreferences sp = activity.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        final String orderNo = sp.getString(KEY_WX_PAY_ORDER, "");
        if (orderNo.length() > 0) {
            sp.edit().remove(KEY_WX_PAY_ORDER).apply();
            RxHttpUtils.createApi(ApiService.class).getPayResult(orderNo)
                    .compose(Transformer.<PayResultResponce.PayResultData>switchSchedulers())
                    .subscribe(new CommonObserver<PayResultResponce.PayResultData>(activity) {
                        @Override
                        public void onSuccess(PayResultResponce.PayResultData data) {
                            if (data.success()) {
                                OtherPaySuccessActivity.start(activity, orderNo);
                            } else {
                                UIHelper.toOrderActivity(activity, OrderQueryType.WAITPAY, null);
                            }
                        }
                    });
        }
    }
}
