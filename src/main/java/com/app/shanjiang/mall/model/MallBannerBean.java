package com.app.shanjiang.mall.model;

import com.alibaba.fastjson.JSONObject;

/**
 * A banner or a template entry of the mall page: its "title", its picture "imgUrl" and where it
 * leads, "type" (goods, brand, special or web) with its "id" or "url". A JSON object, so that the
 * banner gallery's adapter shows it as it is.
 */
public class MallBannerBean extends JSONObject {

    public String getBannerId() {
        return getString("bannerId");
    }
}
