package com.app.shanjiang.model;

/**
 * The reply of m=RetailOrder&a=returnGoods.
 */
public class ReturnResponce extends BaseBean {
}
