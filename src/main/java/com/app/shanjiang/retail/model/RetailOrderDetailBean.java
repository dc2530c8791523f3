package com.app.shanjiang.retail.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=RetailOrder&a=orderDetail; its fields come with its area's screens.
 */
public class RetailOrderDetailBean extends BaseBean {
}
