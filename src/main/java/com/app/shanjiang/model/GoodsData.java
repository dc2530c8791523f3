package com.app.shanjiang.model;

import com.app.shanjiang.data.DataGoods;

/**
 * A goods line of the cart reply: the goods with the chosen spec, its quantity and that spec's stock.
 */
public class GoodsData extends DataGoods {
    public int specId;
    public int num;
    public int stock;

    public String getGoodsId() {
        return goodsId;
    }

    public int getSpecId() {
        return specId;
    }
}
