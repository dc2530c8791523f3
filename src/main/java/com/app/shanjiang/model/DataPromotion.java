package com.app.shanjiang.model;

/**
 * A promotion or the coupon ("coupon") offered on order confirmation; isSele when it is applied.
 */
public class DataPromotion {
    public String activityId;
    public String name;
    /** The page of the promotion; for the coupon, the page where one is picked. */
    public String url;
    public boolean isSele;
    public String discount;
}
