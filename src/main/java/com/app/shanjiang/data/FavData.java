/*
 * Holds one liked goods row as public string fields, which can be set directly or through setters.
 * Only goods_id, user_id and status_text have getters, and dsg has no accessor.
 */
package com.app.shanjiang.data;

import java.io.Serializable;

/**
 * A liked goods of the older favourites page (FavorGoodsFragment).
 */
public class FavData implements Serializable {
    public String collect_id;
    public String goods_id;
    public String user_id;
    public String good_name;
    public String good_thumb;
    public String price;
    public String status_text;
    /**
     * The colour and size are kept here as text, separate from the colors and sizes arrays of dsg;
     * nothing here keeps them in step.
     */
    public String attr_color;
    public String attr_skuSize;
    /** The goods handed to the detail page. */
    public DataGoods dsg;

    public void setCollect_id(String collect_id) {
        this.collect_id = collect_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }

    public void setGood_thumb(String good_thumb) {
        this.good_thumb = good_thumb;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setAttr_color(String attr_color) {
        this.attr_color = attr_color;
    }

    public void setAttr_skuSize(String attr_skuSize) {
        this.attr_skuSize = attr_skuSize;
    }
}
