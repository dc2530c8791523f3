package com.app.shanjiang.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.app.shanjiang.main.UIHelper;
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
     * is cleared and the unpaid orders are shown, so the user sees whether the order was paid.
     */
    public static void checkOPPOWxPaySuccess(Activity activity) {
        if (Build.MANUFACTURER == null || !Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
            return;
        }
        SharedPreferences sp = activity.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        String orderNo = sp.getString(KEY_WX_PAY_ORDER, "");
        if (orderNo.length() > 0) {
            sp.edit().remove(KEY_WX_PAY_ORDER).apply();
            UIHelper.toOrderActivity(activity, OrderQueryType.WAITPAY, null);
        }
    }
}
