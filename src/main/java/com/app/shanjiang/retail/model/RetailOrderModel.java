package com.app.shanjiang.retail.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=RetailOrder&a=orderList; its fields come with its area's screens.
 */
public class RetailOrderModel extends BaseBean {
}
