package com.app.shanjiang.model;

import com.app.shanjiang.data.DataFilter;
import com.app.shanjiang.data.DataShare;

import java.util.List;

/**
 * The reply of m=Goods&a=goodsList: a special's, brand's or search's goods, with the page's title
 * and top image, its category menu and filters, its coupon, share data and follow state.
 */
public class SearchSpecialGoodsBean extends BaseBean {
    public String title;
    public String imgUrl;
    public List<Goods> goods;
    public DataFilter[] cats;
    public DataFilter[] filters;
    public SpecialCouponBean coupon;
    public DataShare share;
    public boolean follow;

    public static class Goods {
        public String goodsId;
        public String name;
        public String price;
        public int specId;
    }
}
