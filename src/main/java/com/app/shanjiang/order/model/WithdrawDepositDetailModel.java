package com.app.shanjiang.order.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=boost&a=boostTip: the order's cash-back so far, and the link to its detail page.
 */
public class WithdrawDepositDetailModel extends BaseBean {
    public String content;
    public String link;

    public String getLink() {
        return link;
    }
}
