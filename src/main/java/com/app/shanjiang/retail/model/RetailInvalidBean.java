package com.app.shanjiang.retail.model;

import com.app.shanjiang.model.BaseResponce;

import java.util.List;

/**
 * A retail shop's goods that can no longer be sold (m=RetailShop&a=invalidGoodsList).
 */
public class RetailInvalidBean extends BaseResponce {
    public List<RetailProductBean.Product> data;
}
