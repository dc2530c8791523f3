package com.app.shanjiang.model;

/**
 * The reply of m=Favorites&a=favBrands; its fields come with its area's screens.
 */
public class FavoriteBrandsBean extends BaseBean {
}
