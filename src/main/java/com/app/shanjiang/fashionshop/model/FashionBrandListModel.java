package com.app.shanjiang.fashionshop.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * A page of the fashion brand list (m=Trend&a=brandList), with the next page's number (0: none).
 */
public class FashionBrandListModel extends BaseBean {
    public List<FashionBrandItemModel> items;
    public int nextPage;

    public List<FashionBrandItemModel> getItems() {
        return items;
    }

    public int getNextPage() {
        return nextPage;
    }
}
