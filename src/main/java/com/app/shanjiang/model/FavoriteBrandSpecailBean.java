package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * A followed brand, or one sale (special) of it when specialType is set.
 */
public class FavoriteBrandSpecailBean implements Serializable {
    public String brandId;
    public String brandName;
    public String specialType;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getSpecialType() {
        return specialType;
    }
}
