package com.app.shanjiang.model;

import java.util.List;

/**
 * The reply of m=Favorites&a=favBrands: the brands the user follows.
 */
public class FavoriteBrandsBean extends BaseBean {
    public List<FavoriteBrandSpecailBean> data;

    public List<FavoriteBrandSpecailBean> getData() {
        return data;
    }
}
