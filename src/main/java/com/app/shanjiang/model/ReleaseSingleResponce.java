/*
 * Holds the review page's reply: a ReleaseSingleData under "data" with a total and the goods still
 * to review, each a GoodsData with its ids, picture, name, price, colour, size and order time.
 */
package com.app.shanjiang.model;

import java.util.List;

/**
 * Reply of m=bask_order&a=goods as the review page reads it: the purchased goods still to review,
 * under "data".
 */
public class ReleaseSingleResponce extends BaseResponce {
    public ReleaseSingleData data;

    public ReleaseSingleData getData() {
        return data;
    }

    public static class ReleaseSingleData {
        /**
         * Taken from the reply as sent, not computed from baskList.size(), so the two can differ.
         */
        public int totals;
        public List<GoodsData> baskList;

        public int getTotals() {
            return totals;
        }

        public List<GoodsData> getBaskList() {
            return baskList;
        }

        /** One purchased goods: its picture, name, price, colour, size and order time. */
        public static class GoodsData {
            public int goodsId;
            /**
             * specId stays text while goodsId is an int, so the two ids come from the JSON in
             * different types.
             */
            public String specId;
            public String pic;
            public String goodsName;
            /**
             * The price stays text, so it is shown exactly as the server formats it.
             */
            public String price;
            public String color;
            public String skusize;
            /**
             * Kept as a long, so a time value too large for an int still fits.
             */
            public long orderTime;

            public int getGoodsId() {
                return goodsId;
            }

            public String getSpecId() {
                return specId;
            }

            public String getPic() {
                return pic;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getPrice() {
                return price;
            }

            public String getColor() {
                return color;
            }

            public String getSkusize() {
                return skusize;
            }

            public long getOrderTime() {
                return orderTime;
            }
        }
    }
}
