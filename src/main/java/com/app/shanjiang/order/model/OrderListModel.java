package com.app.shanjiang.order.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * Reply to m=Safe&a=orderList: one page of orders; nextPage 0 means it is the last page.
 */
public class OrderListModel extends BaseBean {
    public List<OrderListDataModel> orders;
    public int nextPage;

    public List<OrderListDataModel> getOrders() {
        return orders;
    }

    public int getNextPage() {
        return nextPage;
    }
}
