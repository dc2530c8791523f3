/*
 * Starts payment for an order by one of three routes. The two app routes ask the backend through
 * RxHttpUtils and ApiService for a pay order built from order number, subject and pay type. They
 * pass the parsed reply to pay(), which shows the server message on failure. On success, pay()
 * hands the reply to MemberPayment and, from its callback, opens the success page or the
 * unpaid-order list. The web route only opens PayWebViewActivity with a URL carrying the order
 * number and pay type. The dialog argument is handed to CommonObserver.
 */
package com.app.shanjiang.util;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.OtherPaySuccessActivity;
import com.app.shanjiang.main.PayWebViewActivity;
import com.app.shanjiang.main.UIHelper;
import com.app.shanjiang.model.PayReturnResponce;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.order.OrderQueryType;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.user.member.MemberPayment;
import com.app.shanjiang.user.member.PaymentCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order: Alipay's app (1) and WeChat Pay (3) get the pay order the server makes for the
 * order number (m=Order&a=alipay, m=Order&a=wxpay) and run it in their client; Alipay's web pay
 * (2) opens the pay page. Paid, the pay-success page opens; not paid, the unpaid orders.
 */
public class PayTools {

    /**
     * The payType argument only goes into the request parameters. The value given to MemberPayment
     * for this route is fixed at 1.
     */
    public static void alipayClientPay(final Activity activity, final String orderNo, CustomDialog dialog, String subject, int payType) {
        RxHttpUtils.createApi(ApiService.class).alipay(params(orderNo, subject, payType))
                .compose(Transformer.<PayReturnResponce>switchSchedulers())
                .subscribe(new CommonObserver<PayReturnResponce>(activity, dialog) {
                    @Override
                    public void onSuccess(PayReturnResponce responce) {
                        pay(activity, orderNo, 1, responce);
                    }
                });
    }

    /**
     * The amount is sent as String.valueOf(float): 12.5f becomes "12.5" and 10f becomes "10.0".
     */
    public static void weixinPay(final Activity activity, CustomDialog dialog, final String orderNo, String body, float amount, String subject, int payType) {
        Map<String, String> params = params(orderNo, subject, payType);
        params.put("body", body);
        params.put("amount", String.valueOf(amount));
        RxHttpUtils.createApi(ApiService.class).wxpay(params)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CommonObserver<String>(activity, dialog) {
                    @Override
                    public void onSuccess(String reply) {
                        // WeChat does not always come back to the app: the order waits for the
                        // return check (SystemUtils.checkOPPOWxPaySuccess).
                        activity.getSharedPreferences(SystemUtils.FILE, Context.MODE_PRIVATE).edit()
                                .putString(SystemUtils.KEY_WX_PAY_ORDER, orderNo).apply();
                        // The order number is stored before the reply is parsed and checked, so it
                        // stays stored even when the server reports failure. This route receives a
                        // raw string and parses it with fastjson here; the other app route gets a
                        // typed reply.
                        pay(activity, orderNo, 3, JSON.parseObject(reply, PayReturnResponce.class));
                    }
                });
    }

    public static void alipayWebPay(Activity activity, String orderNo, String subject, int payType) {
        // The URL is built by plain concatenation. orderNo is also passed to the page as a
        // separate argument.
        PayWebViewActivity.start(activity, JsonRequest.HOST + "m=Order&a=alipayWap&order_no=" + orderNo
                + "&pay_type=" + payType, orderNo);
    }

    private static Map<String, String> params(String orderNo, String subject, int payType) {
        Map<String, String> params = new HashMap<>();
        params.put("order_no", orderNo);
        params.put("subject", subject);
        params.put("pay_type", String.valueOf(payType));
        return params;
    }

    private static void pay(final Activity activity, final String orderNo, int payType, PayReturnResponce responce) {
        // On a failed reply the user stays on the current screen with only a toast, and ToastUtils
        // shows nothing for an empty message.
        if (!responce.success()) {
            ToastUtils.showToast(responce.getMessage());
            return;
        }
        // payType here is the route code, 1 or 3, chosen by the caller, not the server-side pay
        // type. A false result sends the user to the WAITPAY order list.
        new MemberPayment(activity, new PaymentCallback() {
            @Override
            public void execute(boolean isSuccess) {
                if (isSuccess) {
                    OtherPaySuccessActivity.start(activity, orderNo);
                } else {
                    UIHelper.toOrderActivity(activity, OrderQueryType.WAITPAY, null);
                }
            }
        }).payment(payType, responce);
    }
}
