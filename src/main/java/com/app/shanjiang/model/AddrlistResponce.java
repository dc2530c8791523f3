package com.app.shanjiang.model;

/**
 * The reply of m=Safe&a=addrlist; its fields come with its area's screens.
 */
public class AddrlistResponce extends BaseBean {
}
