package com.app.shanjiang.retail.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=RetailGoods&a=cateGoodsList.
 */
public class ProductListModel extends BaseBean {
}
