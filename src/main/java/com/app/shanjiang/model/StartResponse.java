package com.app.shanjiang.model;

/**
 * The reply of m=Other&a=start.
 */
public class StartResponse extends BaseBean {
}
