package com.app.shanjiang.model;

/**
 * The reply of m=Order&a=add; its fields come with its area's screens.
 */
public class AddResponce extends BaseBean {
}
