package com.app.shanjiang.model;

/**
 * The reply of m=order&a=payResult.
 */
public class PayResultResponce extends BaseBean {

    /** A paid order: its id and number, the amount paid, and whether the payment may be reported. */
    public static class PayResultData extends BaseBean {
        public String orderId;
        public String orderNo;
        public String amount;
        public boolean canReport;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public boolean isCanReport() {
            return canReport;
        }
    }
}
