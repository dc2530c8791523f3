package com.app.shanjiang.model;

import java.util.List;

/**
 * The followed brands as the older brands page (MyLikeBrandActivity) reads m=Favorites&a=favBrands.
 */
public class LikeBrandData extends BaseBean {
    public List<FavoriteBrandSpecailBean> data;
}
