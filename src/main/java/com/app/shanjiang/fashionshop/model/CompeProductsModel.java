package com.app.shanjiang.fashionshop.model;

import com.app.shanjiang.mall.model.MallBannerBean;
import com.app.shanjiang.mall.model.MallTemplateBean;
import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * A page of the trend page (m=Trend&a=compeProducts): its banners, its goods and the next page (0 = none).
 */
public class CompeProductsModel extends BaseBean {
    public List<MallBannerBean> banners;
    public List<MallTemplateBean.MallGoodsItemBean.MallGoodsBean> goodsList;
    public int nextPage;
}
