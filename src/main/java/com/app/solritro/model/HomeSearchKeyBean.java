package com.app.shanjiang.model;

/**
 * The reply of m=mall&a=defaultKeyword; its fields come with its area's screens.
 */
public class HomeSearchKeyBean extends BaseBean {
}
