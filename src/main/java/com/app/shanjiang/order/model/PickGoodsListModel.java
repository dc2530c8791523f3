package com.app.shanjiang.order.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=Cart&a=pickGoodsList; its fields come with its area's screens.
 */
public class PickGoodsListModel extends BaseBean {
}
