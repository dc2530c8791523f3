package com.app.shanjiang.model;

/**
 * The reply of m=Order&a=nopayList; its fields come with its area's screens.
 */
public class NopayListResponce extends BaseBean {
}
