package com.app.shanjiang.mall.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * The reply of m=Mall&a=classify: a tab's sections, each a title with its sub-categories and brands.
 */
public class MallClassifyBean extends BaseBean {
    public List<Section> sections;

    public static class Section {
        public String title;
        public List<MallCatTypeBean> cats;
        public List<MallCatTypeBean> brands;
    }
}
