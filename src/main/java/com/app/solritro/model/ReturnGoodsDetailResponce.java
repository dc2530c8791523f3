package com.app.shanjiang.model;

/**
 * The reply of m=Order&a=returnDetail; its fields come with its area's screens.
 */
public class ReturnGoodsDetailResponce extends BaseBean {
}
