/*
 * A reply model holding a list of brands, each entry an id, a name and an icon. Its public fields
 * and getters are read by field name.
 */
package com.app.shanjiang.model;

import java.util.List;

/**
 * The reply of m=Brand&a=allBrand: every brand of the brand wall.
 */
public class AllBrandResponce extends BaseBean {
    /**
     * Null when the reply carries no data.
     */
    public List<AllBrandData> data;

    public List<AllBrandData> getData() {
        return data;
    }

    public static class AllBrandData {
        public String brandId;
        public String brandName;
        public String brandIcon;

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandIcon() {
            return brandIcon;
        }
    }
}
