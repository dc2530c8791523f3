package com.app.shanjiang.user.model;

/**
 * A Me-page card of an order on its way (in the m=Users&a=center reply): goods picture, order
 * status, time and the latest courier step.
 */
public class UserLogisticsBean {
    public String orderNo;
    public String orderStatus;
    public String logisticsTime;
    public String logisticsStepLog;
    public String imageUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getLogisticsTime() {
        return logisticsTime;
    }

    public String getLogisticsStepLog() {
        return logisticsStepLog;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
