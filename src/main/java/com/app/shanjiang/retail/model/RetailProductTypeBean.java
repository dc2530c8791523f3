package com.app.shanjiang.retail.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=RetailGoods&a=cateList.
 */
public class RetailProductTypeBean extends BaseBean {
}
