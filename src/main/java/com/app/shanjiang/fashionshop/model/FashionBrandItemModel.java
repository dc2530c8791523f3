package com.app.shanjiang.fashionshop.model;

/**
 * A brand of the fashion brand list.
 */
public class FashionBrandItemModel {
    public String brandId;
    public String brandName;
    public int goodsCount;
}
