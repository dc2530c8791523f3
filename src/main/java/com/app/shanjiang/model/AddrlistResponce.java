package com.app.shanjiang.model;

/**
 * The reply of m=Safe&a=addrlist.
 */
public class AddrlistResponce extends BaseBean {
}
