package com.app.shanjiang.model;

/**
 * The reply of m=Safe&a=orderList.
 */
public class OrderListResponce extends BaseBean {
}
