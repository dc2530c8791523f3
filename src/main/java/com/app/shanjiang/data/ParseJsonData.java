package com.app.shanjiang.data;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

/**
 * Reads replies of the app's server into its data classes.
 */
public class ParseJsonData {

    /** The goods of a m=Goods&a=info reply, with its pictures; null when the reply holds none. */
    public static DataGoods parseDataImages(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        try {
            return data == null ? null : JSON.parseObject(data.toString(), DataGoods.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A goods row of a list reply (goodsId, name, crazyPrice, marketPrice, img120url). */
    public static DataGoods parseDataGoodsItem(JSONObject data) {
        DataGoods goods = new DataGoods();
        goods.goodsId = data.optString("goodsId");
        goods.goodsName = data.optString("name");
        goods.price = data.optString("crazyPrice");
        goods.marketPrice = data.optString("marketPrice");
        goods.gsImgSmallUrl = data.optString("img120url");
        return goods;
    }
}
