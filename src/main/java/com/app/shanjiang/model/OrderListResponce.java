package com.app.shanjiang.model;

/**
 * The reply of m=Safe&a=orderList; its fields come with its area's screens.
 */
public class OrderListResponce extends BaseBean {
}
