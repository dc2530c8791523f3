package com.app.shanjiang.retail.model;

import com.app.shanjiang.model.BaseResponce;

import java.util.List;

/**
 * A retail shop's goods (m=RetailShop&a=goodsList): name and price each.
 */
public class RetailProductBean extends BaseResponce {
    public List<Product> data;

    public static class Product {
        public String goodsId;
        public String name;
        public String price;
    }
}
