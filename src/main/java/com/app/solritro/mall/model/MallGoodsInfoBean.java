package com.app.shanjiang.mall.model;

/**
 * One goods item of a mall goods list; its fields come with the mall screens.
 */
public class MallGoodsInfoBean {
}
