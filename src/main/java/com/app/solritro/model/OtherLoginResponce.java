package com.app.shanjiang.model;

/**
 * The reply of m=Users&a=otherlogin; its fields come with its area's screens.
 */
public class OtherLoginResponce extends BaseBean {
}
