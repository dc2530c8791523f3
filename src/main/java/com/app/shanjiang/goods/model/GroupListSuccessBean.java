package com.app.shanjiang.goods.model;

import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * A list of short messages (bubbles, notices, scrolling messages, stock info). The items differ by
 * request, so each is kept as its JSON object.
 */
public class GroupListSuccessBean extends BaseBean {
    public List<JSONObject> items;

    public List<JSONObject> getItems() {
        return items;
    }

    public void setItems(List<JSONObject> items) {
        this.items = items;
    }
}
