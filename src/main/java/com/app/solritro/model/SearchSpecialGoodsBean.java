package com.app.shanjiang.model;

/**
 * The reply of m=Goods&a=goodsList; its fields come with its area's screens.
 */
public class SearchSpecialGoodsBean extends BaseBean {
}
