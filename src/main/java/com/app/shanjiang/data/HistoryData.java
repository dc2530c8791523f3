package com.app.shanjiang.data;

import com.app.shanjiang.model.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of m=Goods&a=historyTrail: the goods the user opened, newest first.
 */
public class HistoryData extends BaseBean {
    public List<HistoryGoods> goods;

    public List<HistoryGoods> getGoods() {
        return goods;
    }

    /** One goods of the history. */
    public static class HistoryGoods implements Serializable {
        public String goodsId;
        public String name;
        public String price;
    }
}
