package com.app.shanjiang.model;

/**
 * The reply of m=RetailOrder&a=returnGoods; its fields come with its area's screens.
 */
public class ReturnResponce extends BaseBean {
}
