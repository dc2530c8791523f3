package com.app.shanjiang.model;

import java.util.List;

/**
 * The cart reply (m=Cart&a=cartItem); shareData lists the share channels offered for paying by a
 * friend, as numbers in string form.
 */
public class CartItemResponce extends BaseBean {
    public String[] shareData;
    public List<CartSpecilal> specials;
    public List<DataPromotion> activitys;
    public String goodsPrice;
    public String discountPrice;
    public String payPrice;
    /** The signed-in user's unpaid orders. */
    public int waitPay;
    /** Seconds left to pay the unpaid order due first. */
    public int payRemain;

    public List<CartSpecilal> getSpecials() {
        return specials;
    }

    public List<DataPromotion> getActivitys() {
        return activitys;
    }

    public String[] getShareData() {
        return shareData;
    }
}
