package com.app.shanjiang.retail.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=RetailWithdrawal&a=withdrawalInfo.
 */
public class RetailCardInfoBean extends BaseBean {
}
