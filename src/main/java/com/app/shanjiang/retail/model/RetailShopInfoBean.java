package com.app.shanjiang.retail.model;

import com.app.shanjiang.model.BaseResponce;

/**
 * A retail shop's information (m=RetailShop&a=baseInfo).
 */
public class RetailShopInfoBean extends BaseResponce {
    public String shopName;
    public String shopDesc;
}
