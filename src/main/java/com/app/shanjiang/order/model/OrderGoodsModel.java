package com.app.shanjiang.order.model;

/**
 * One goods of an order: isSale 0 is off sale; num and specId are integer text.
 */
public class OrderGoodsModel {
    public String orderNo;
    public String goodsId;
    public String goodsName;
    public String specId;
    public String num;
    public String imgUrl;
    public int stocknum;
    public int isSale;

    public String getOrderNo() {
        return orderNo;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getSpecId() {
        return specId;
    }

    public String getNum() {
        return num;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getStocknum() {
        return stocknum;
    }

    public int getIsSale() {
        return isSale;
    }
}
