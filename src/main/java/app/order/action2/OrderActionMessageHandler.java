/*
 * Handles the server reply to an order action, parsed as a BaseBean. Both outcomes close the
 * manager's dialog. On success it also asks the manager's callback to refresh the given button and
 * order, and it shows the server message as a short toast only when that message is non-empty.
 */
package app.order.action2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.order.holder.OrderActionManager;
import com.app.shanjiang.order.holder.OrderButton;
import com.app.shanjiang.order.model.OrderListDataModel;

import org.apache.http.Header;

public class OrderActionMessageHandler extends FastJsonHttpResponseHandler<BaseBean> {
    public final OrderActionManager manager;
    public final OrderButton button;
    public final OrderListDataModel model;

    public OrderActionMessageHandler(OrderActionManager manager, Context context, Class clazz, OrderButton button, OrderListDataModel model) {
        super(context, clazz);
        this.manager = manager;
        this.button = button;
        this.model = model;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable tr) {
        // Super runs first so the base handler's failure behaviour is kept, and only then is the
        // dialog closed, so it does not stay open after a failed request.
        super.onFailure(statusCode, headers, response, tr);
        manager.dismissDialog();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BaseBean baseBean) {
        manager.dismissDialog();
        // The refresh happens only when the server reports success and a callback is registered; a
        // null callback simply skips it.
        if (baseBean.success() && manager.callback != null) {
            manager.callback.refreshData(button, model);
        }
        if (!TextUtils.isEmpty(baseBean.getMessage()))
            Toast.makeText(manager.activity, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
