/*
 * Routes a click on an order button to the matching OrderActionManager action, passing the button
 * and its order model along.
 */
package app.order.action2;

import android.view.View;

import com.app.shanjiang.order.holder.OrderActionManager;
import com.app.shanjiang.order.holder.OrderButton;
import com.app.shanjiang.order.model.OrderListDataModel;

public class OrderButtonClickListener implements View.OnClickListener {
    public final OrderActionManager manager;
    public final OrderButton button;
    public final OrderListDataModel model;

    public OrderButtonClickListener(OrderActionManager manager, OrderButton button, OrderListDataModel model) {
        this.manager = manager;
        this.button = button;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Buttons are compared with == against the OrderButton values. CANCEL, DELETE and
        // CONFIRMATION_RECEIPT each map to one manager method, and a click on any other button
        // does nothing.
        if (OrderButton.CANCEL == button) {
            manager.cancelOrder(button, model);
        } else if (OrderButton.DELETE == button) {
            manager.deleteOrder(button, model);
        } else if (OrderButton.CONFIRMATION_RECEIPT == button) {
            manager.confirmationReceipt(button, model);
        }
    }
}
