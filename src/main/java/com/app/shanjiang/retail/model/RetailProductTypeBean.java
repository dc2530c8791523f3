package com.app.shanjiang.retail.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=RetailGoods&a=cateList; its fields come with its area's screens.
 */
public class RetailProductTypeBean extends BaseBean {
}
