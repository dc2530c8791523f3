package com.app.shanjiang.wxapi;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay: sends the pay request the server prepared (for the pay number payno) to WeChat;
 * where it cannot be sent, the user is told to pay again.
 */
public class Wxpay {
    private final Context context;

    public Wxpay(Context context) {
        this.context = context;
    }

    public void GetAccessToken(String payno, PayReq req) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, req.appId);
        api.registerApp(req.appId);
        if (!api.sendReq(req)) {
            Toast.makeText(context, "微信支付未能发起,请继续支付", Toast.LENGTH_SHORT).show();
        }
    }
}
