package com.app.shanjiang.retail.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=RetailWithdrawal&a=withdrawalInfo; its fields come with its area's screens.
 */
public class RetailCardInfoBean extends BaseBean {
}
