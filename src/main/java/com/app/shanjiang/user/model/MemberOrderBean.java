package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=Safe&a=createUserOrder: the member order to pay.
 */
public class MemberOrderBean extends BaseBean {
    public String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
