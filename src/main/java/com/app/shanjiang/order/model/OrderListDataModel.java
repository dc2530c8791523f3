package com.app.shanjiang.order.model;

import java.util.List;

/**
 * One order of the order list: its goods, amount (yuan, as text), pay method, order time
 * (seconds), proxy-pay link and the after-sales phone and Qiyu group/staff.
 */
public class OrderListDataModel {
    public String orderNo;
    public String orderName;
    public String orderTime;
    public String orderAmount;
    public String paymentId;
    public String proxyPayUrl;
    public String afterSalePhone;
    public long rGroupId;
    public long rStaffId;
    public List<OrderGoodsModel> goods;
    public String stateName;
    /** 0 unpaid, 1 wait send, 2 sent, 3 received, 4 cancelled. */
    public int state;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getProxyPayUrl() {
        return proxyPayUrl;
    }

    public String getAfterSalePhone() {
        return afterSalePhone;
    }

    public long getRGroupId() {
        return rGroupId;
    }

    public long getRStaffId() {
        return rStaffId;
    }

    public List<OrderGoodsModel> getGoods() {
        return goods;
    }
}
