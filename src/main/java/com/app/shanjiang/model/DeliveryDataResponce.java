package com.app.shanjiang.model;

import java.util.List;

/**
 * The reply of m=Order&a=delivery: an order's carrier, waybill number and tracking steps, or no
 * data while it has not been sent.
 */
public class DeliveryDataResponce extends BaseBean {
    public DeliveryData data;

    public DeliveryData getData() {
        return data;
    }

    public static class DeliveryData {
        public String company;
        public String waybill;
        public List<String> traces;
    }
}
