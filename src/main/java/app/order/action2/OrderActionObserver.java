/*
 * Observer-based counterpart of the order action response handlers. The CommonObserver parent
 * receives the context and dialog. On success, a non-null BaseBean triggers the manager's refresh
 * callback when the server reports success, followed by a toast of the server message.
 */
package app.order.action2;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.order.holder.OrderActionManager;
import com.app.shanjiang.order.holder.OrderButton;
import com.app.shanjiang.order.model.OrderListDataModel;

public class OrderActionObserver extends CommonObserver<BaseBean> {
    public final OrderActionManager manager;
    public final OrderButton button;
    public final OrderListDataModel model;

    public OrderActionObserver(OrderActionManager manager, Context context, Dialog dialog, OrderButton button, OrderListDataModel model) {
        super(context, dialog);
        this.manager = manager;
        this.button = button;
        this.model = model;
    }


    @Override
    public void onSuccess(BaseBean baseBean) {
        // This class closes no dialog itself, since the dialog goes only to the parent
        // constructor, and a null body is ignored.
        if(baseBean!=null) {
            if (baseBean.success() && manager.callback != null) {
                manager.callback.refreshData(button, model);
            }
            Toast.makeText(manager.activity, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
