package com.app.shanjiang.model;

import com.app.shanjiang.data.SpecialDataNorms;

import java.util.List;

/**
 * A group of the cart reply: one special with its promotion events and its goods lines.
 */
public class CartSpecilal extends SpecialDataNorms {
    public List<CartEventBean> events;
    public List<GoodsData> goods;

    public String getSpecialId() {
        return specialId;
    }

    public List<CartEventBean> getEvents() {
        return events;
    }

    public List<GoodsData> getGoods() {
        return goods;
    }
}
