package com.app.shanjiang.model;

/**
 * The reply of m=Other&a=start; its fields come with its area's screens.
 */
public class StartResponse extends BaseBean {
}
