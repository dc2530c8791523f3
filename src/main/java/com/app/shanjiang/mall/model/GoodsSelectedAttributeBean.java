package com.app.shanjiang.mall.model;

/**
 * What GoodsFilterDialog hands back: the chosen attribute and value, and the price range.
 */
public class GoodsSelectedAttributeBean {
    public String attributeType;
    public String attributeNameValue;
    public String minimumPrice;
    public String highestPrice;

    public String getAttributeType() {
        return attributeType;
    }

    public String getAttributeNameValue() {
        return attributeNameValue;
    }

    public String getMinimumPrice() {
        return minimumPrice;
    }

    public String getHighestPrice() {
        return highestPrice;
    }
}
