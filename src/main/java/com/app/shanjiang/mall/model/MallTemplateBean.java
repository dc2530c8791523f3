package com.app.shanjiang.mall.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * The reply of m=Mall&a=home: the banners, their height to width, and the templates, each a title
 * over its entries.
 */
public class MallTemplateBean extends BaseBean {
    public List<MallBannerBean> banners;
    public float bannerRatio;
    public List<Template> templates;

    public static class Template {
        public String title;
        public List<MallBannerBean> items;
    }

    public List<MallBannerBean> getBanners() {
        return banners;
    }

    public float getBannerRatio() {
        return bannerRatio;
    }

    public static class MallGoodsItemBean {
        /** A goods of the trend page. */
        public static class MallGoodsBean extends MallGoodsInfoBean {
        }
    }
}
