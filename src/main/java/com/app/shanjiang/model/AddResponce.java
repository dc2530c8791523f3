package com.app.shanjiang.model;

/**
 * The reply of m=Order&a=add: the new unpaid order and what is to be paid.
 */
public class AddResponce extends BaseBean {
    public String orderNo;
    public String payPrice;
}
