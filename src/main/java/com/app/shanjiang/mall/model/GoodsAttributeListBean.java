package com.app.shanjiang.mall.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * The reply of m=Mall&a=attrType: the attributes a category's goods can be filtered by.
 */
public class GoodsAttributeListBean extends BaseBean {
    public List<GoodsAttributeBean> attributes;
}
