/*
 * Handles the cancel-order reply, reading the dialog and callback through the owning
 * CancelOrderClick instead of holding its own copies.
 */
package app.order.action;

import android.content.Context;

import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.tool.CommRequest;

import org.apache.http.Header;

public class CancelOrderHandler extends FastJsonHttpResponseHandler<BaseBean> {

    public final CancelOrderClick cancelClick;

    public CancelOrderHandler(CancelOrderClick cancelClick, Context context, Class classO) {
        super(context, classO);
        this.cancelClick = cancelClick;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BaseBean bean) {
        // The dialog is dismissed first on every success reply, even when the body is null or
        // reports failure.
        cancelClick.dialog.dismiss();
        if (bean != null && cancelClick.callback != null) {
            // bean.success() picks SUCCESS or FAIL, and either way the server's message is
            // forwarded.
            if (bean.success()) {
                cancelClick.callback.onResult(CommRequest.SUCCESS, bean.getMessage());
            } else {
                cancelClick.callback.onResult(CommRequest.FAIL, bean.getMessage());
            }
        }
    }
}
