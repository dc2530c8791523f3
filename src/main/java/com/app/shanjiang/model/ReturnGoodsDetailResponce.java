/*
 * Holds one return as the server sends it: the return number, the goods, the reason, the state
 * name, the waybill number, a sale flag and the progress steps as lines of text.
 */
package com.app.shanjiang.model;

import java.util.List;

/**
 * The reply of m=Order&a=returnDetail: one return, its goods, progress steps and waybill.
 */
public class ReturnGoodsDetailResponce extends BaseBean {
    public ReturnGoodsData data;

    public ReturnGoodsData getData() {
        return data;
    }

    public static class ReturnGoodsData {
        public String returnNo;
        public String goodsId;
        public String goodsName;
        public String reason;
        public String stateName;
        public String deliveryNo;
        /**
         * An int flag rather than a boolean, read through getIsSale.
         */
        public int isSale;
        public List<String> steps;

        public String getGoodsId() {
            return goodsId;
        }

        public int getIsSale() {
            return isSale;
        }
    }
}
