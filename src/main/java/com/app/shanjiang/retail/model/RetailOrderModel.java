package com.app.shanjiang.retail.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=RetailOrder&a=orderList.
 */
public class RetailOrderModel extends BaseBean {
}
