package com.app.shanjiang.order.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=boost&a=createBoost; its fields come with its area's screens.
 */
public class CreateWithdrawDepositResult extends BaseBean {
}
