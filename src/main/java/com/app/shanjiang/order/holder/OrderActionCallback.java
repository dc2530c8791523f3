package com.app.shanjiang.order.holder;

import com.app.shanjiang.order.model.OrderListDataModel;

/**
 * The list or detail screen that OrderActionManager refreshes after an action succeeded.
 */
public interface OrderActionCallback {
    void refreshData(OrderButton button, OrderListDataModel model);
}
