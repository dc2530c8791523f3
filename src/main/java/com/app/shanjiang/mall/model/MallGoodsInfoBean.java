package com.app.shanjiang.mall.model;

/**
 * One goods item of a mall goods list.
 */
public class MallGoodsInfoBean {
    public String goodsId;
    public String name;
    public String price;
}
