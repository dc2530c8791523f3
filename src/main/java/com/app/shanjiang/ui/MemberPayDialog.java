/*
 * Lists the app's pay methods as tappable rows. A tap records the chosen pay id and asks the
 * server to create a member order for the year type, handing the reply to MemberOrderHandler
 * together with this dialog. The two request methods then fetch pay data for an order number, and
 * each reply goes to its own handler.
 */
package com.app.shanjiang.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.PayReturnResponce;
import com.app.shanjiang.model.PayTypeResponce;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.user.model.MemberOrderBean;

import app.solritro.handlers.MemberOrderHandler;
import app.solritro.handlers.MemberPayDismissHandler;
import app.solritro.handlers.MemberPayHandler;

/**
 * The membership pay sheet for one year type: a row per pay method (MainApp's list); a tap creates
 * the member order (m=Safe&a=createUserOrder) and pays it by Alipay (1) or WeChat (3).
 */
public class MemberPayDialog extends Dialog {
    /**
     * Kept for the later requests, which run outside the constructor.
     */
    public final Context mContext;
    /**
     * Set just before each order request, so it holds the pay id of the latest tap; a second tap
     * overwrites it.
     */
    public int selectType;

    public MemberPayDialog(final Context context, final String typeId) {
        super(context);
        this.mContext = context;
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        // With no pay list loaded, the sheet has no rows.
        if (MainApp.getAppInstance().getPaymentList() != null) {
            for (final PayTypeResponce.PayData data : MainApp.getAppInstance().getPaymentList()) {
                TextView row = new TextView(context);
                row.setText(data.getPayName());
                // Raw pixels, not scaled by density.
                row.setPadding(36, 36, 36, 36);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectType = data.getPayId();
                        JsonRequest.get(context, JsonRequest.HOST + "m=Safe&a=createUserOrder&type_id=" + typeId
                                + "&pay_id=" + selectType, new MemberOrderHandler(MemberPayDialog.this, context, MemberOrderBean.class));
                    }
                });
                rows.addView(row);
            }
        }
        setContentView(rows);
    }

    /**
     * Passes null as the handler's last argument, as requestWeixinPayment does; only the endpoint
     * and the handler class differ.
     */
    public void requestAlipayPayment(String orderNo) {
        JsonRequest.get(mContext, JsonRequest.HOST + "m=VipUser&a=alipay&order_no=" + orderNo,
                new MemberPayHandler(this, mContext, PayReturnResponce.class, null));
    }

    public void requestWeixinPayment(String orderNo) {
        JsonRequest.get(mContext, JsonRequest.HOST + "m=VipUser&a=wxpay&order_no=" + orderNo,
                new MemberPayDismissHandler(this, mContext, PayReturnResponce.class, null));
    }
}
