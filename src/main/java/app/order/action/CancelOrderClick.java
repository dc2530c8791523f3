/*
 * Sends the cancel-order request on click. It builds a GET URL from the order number and the
 * current user, then passes the reply to a CancelOrderHandler that holds this object, so the
 * handler can reach its dialog and callback.
 */
package app.order.action;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.CommRequest;

public final class CancelOrderClick implements View.OnClickListener {

    public final String orderNo;
    public final Activity activity;
    public final Dialog dialog;
    public final CommRequest.RequestCallBack callback;

    public CancelOrderClick(String orderNo, Activity activity, Dialog dialog, CommRequest.RequestCallBack callback) {
        this.orderNo = orderNo;
        this.activity = activity;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The query is appended to JsonRequest.HOST with values as given: order A1 with user 7
        // gives HOST plus m=Order&a=cancel&order_no=A1&user_id=7.
        String url = new StringBuffer().append(JsonRequest.HOST)
                .append("m=Order&a=cancel&")
                .append("order_no=").append(orderNo).append("&")
                .append("user_id=").append(MainApp.getAppInstance().getUser_id()).toString();

        JsonRequest.get(activity, url, new CancelOrderHandler(this, activity, BaseBean.class));
    }
}
