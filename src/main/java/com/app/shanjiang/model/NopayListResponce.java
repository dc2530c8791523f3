package com.app.shanjiang.model;

import com.app.shanjiang.order.model.OrderListDataModel;

import java.util.List;

/**
 * The reply of m=Order&a=nopayList: the signed-in user's unpaid orders.
 */
public class NopayListResponce extends BaseBean {
    public List<OrderListDataModel> orders;
}
