package com.app.shanjiang.order.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=boost&a=boostTip; its fields come with its area's screens.
 */
public class WithdrawDepositDetailModel extends BaseBean {
}
