package com.app.shanjiang.user.model;

/**
 * A row of the favourites list: a sale-time title (type TITLE, only saleTime set) or a goods
 * (type GOODS), as FavoriteGoodsViewModel.transformationData builds them.
 */
public class FavoriteGoodsTransBean extends FavoriteGoodsBean {
    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public void setCrazyPrice(String crazyPrice) {
        this.crazyPrice = crazyPrice;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSkuSize(String skuSize) {
        this.skuSize = skuSize;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
