package com.app.shanjiang.mall.model;

/**
 * A category of the mall classify screen: a tab (its id is the sex it shows), a sub-category or
 * a brand of the sectioned list.
 */
public class MallCatTypeBean {
    public String catId;
    public String catName;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }
}
