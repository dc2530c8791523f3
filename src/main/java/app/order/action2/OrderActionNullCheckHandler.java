/*
 * Handles an order action reply like the other FastJson handlers but accepts a null BaseBean. The
 * dialog is closed on both failure and success, and only a non-null body triggers the refresh
 * callback and the toast.
 */
package app.order.action2;

import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.order.holder.OrderActionManager;
import com.app.shanjiang.order.holder.OrderButton;
import com.app.shanjiang.order.model.OrderListDataModel;

import org.apache.http.Header;

public class OrderActionNullCheckHandler extends FastJsonHttpResponseHandler<BaseBean> {
    public final OrderActionManager manager;
    public final OrderButton button;
    public final OrderListDataModel model;

    public OrderActionNullCheckHandler(OrderActionManager manager, Context context, Class clazz, OrderButton button, OrderListDataModel model) {
        super(context, clazz);
        this.manager = manager;
        this.button = button;
        this.model = model;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable tr) {
        super.onFailure(statusCode, headers, response, tr);
        manager.dismissDialog();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BaseBean baseBean) {
        manager.dismissDialog();
        // A null body only closes the dialog, with no refresh and no toast.
        if(baseBean!=null) {
            if (baseBean.success() && manager.callback != null) {
                manager.callback.refreshData(button, model);
            }
            // Unlike OrderActionMessageHandler, the toast has no emptiness check, so it is shown
            // after success and failure alike.
            Toast.makeText(manager.activity, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
