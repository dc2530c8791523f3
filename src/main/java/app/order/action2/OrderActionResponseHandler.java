/*
 * Handles an order action reply parsed as a BaseBean. Failure runs the parent handling and closes
 * the manager's dialog. Success closes the dialog, refreshes the button and order through the
 * manager's callback when the server reports success, and toasts the server message in every case.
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

public class OrderActionResponseHandler extends FastJsonHttpResponseHandler<BaseBean> {
    public final OrderActionManager manager;
    public final OrderButton button;
    public final OrderListDataModel model;

    public OrderActionResponseHandler(OrderActionManager manager, Context context, Class clazz, OrderButton button, OrderListDataModel model) {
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
        // The dialog is closed first, so the refresh and the toast happen with no dialog left on
        // screen.
        manager.dismissDialog();
        if (baseBean.success() && manager.callback != null) {
            manager.callback.refreshData(button, model);
        }
        Toast.makeText(manager.activity, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
    }

}
