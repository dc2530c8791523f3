package com.app.shanjiang.retail.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=RetailShop&a=goodsList; its fields come with its area's screens.
 */
public class RetailProductBean extends BaseBean {
}
