package com.app.shanjiang.order.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=Cart&a=pickGoodsList.
 */
public class PickGoodsListModel extends BaseBean {
}
