/*
 * Holds one liked goods as parsed from the favourites reply, every field kept as the server's
 * text, ids and prices included. Fields are public with read-only getters, and
 * FavoriteGoodsTransBean extends this class with setters to build its list rows.
 */
package com.app.shanjiang.user.model;

/**
 * One liked goods of the favourites reply (m=Favorites&a=favlist).
 */
public class FavoriteGoodsBean {
    public String saleTime;
    public String collectId;
    /**
     * Kept as a string, like every field here, so formatting and any parsing are left to whoever
     * shows it.
     */
    public String crazyPrice;
    public String goodsId;
    public String name;
    public String status;
    public String statusText;
    public String color;
    public String skuSize;
    public String imgUrl;

    public String getSaleTime() {
        return saleTime;
    }

    public String getCollectId() {
        return collectId;
    }

    public String getCrazyPrice() {
        return crazyPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getColor() {
        return color;
    }

    public String getSkuSize() {
        return skuSize;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
