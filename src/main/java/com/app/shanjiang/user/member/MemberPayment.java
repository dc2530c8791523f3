/*
 * Starts a member payment from a server payment response, with the channel chosen by index. For
 * index 1, the order string goes to a PaymentRunnable on a new thread. For index 3, a WeChat
 * PayReq is filled from the response and passed with the pay number to Wxpay. Any other index does
 * nothing. The PaymentRunnable and the PaymentHandler in mHandler both receive this instance.
 */
package com.app.shanjiang.user.member;

import payment.PaymentHandler;
import payment.PaymentRunnable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.app.shanjiang.model.PayReturnResponce;
import com.app.shanjiang.wxapi.Wxpay;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class MemberPayment {
    public Context mContext;
    public final int SDK_PAY_FLAG = 1;

    public PaymentCallback callback;

    public MemberPayment(Context context) {
        this.mContext = context;
    }

    public MemberPayment(Context context, PaymentCallback callback) {
        this.mContext = context;
        this.callback = callback;
    }

    /**
     * 支付
     */
    public void payment(int index, PayReturnResponce payReturnResponce) {

        switch (index) {
            case 1:
                String orderInfo = payReturnResponce.getOrderInfo();
                // A null or empty order string shows a toast and returns before any thread is
                // created.
                if (orderInfo == null || "".equals(orderInfo)) {
                    Toast.makeText(mContext, "支付失败,请继续支付", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The runnable gets this instance together with the order string.
                Runnable payRunnable = new PaymentRunnable(this, orderInfo);
                // 在子线程中执行支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;

            case 3:// 微信支付
                Wxpay wx=new Wxpay(mContext);
                PayReq req=new PayReq();
                req.appId=payReturnResponce.getAppId();
                req.partnerId=payReturnResponce.getPartnerId();
                req.prepayId=payReturnResponce.getPrepayId();
                req.nonceStr=payReturnResponce.getNonceStr();
                req.timeStamp=payReturnResponce.getTimeStamp();
                req.packageValue=payReturnResponce.getPackageValue();
                req.sign=payReturnResponce.getSign();
                // Both the pay number and the filled request go to GetAccessToken.
                wx.GetAccessToken(payReturnResponce.getPayno(), req);
                break;
        }
    }

    /**
     * mHandler is a field initializer, so PaymentHandler receives this before the constructor body
     * assigns mContext and callback.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new PaymentHandler(this);
}
