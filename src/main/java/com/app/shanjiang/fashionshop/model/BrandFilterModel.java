package com.app.shanjiang.fashionshop.model;

import com.app.shanjiang.mall.model.GoodsAttributeBean;
import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * The attributes a brand's goods can be filtered by (m=Mall&a=attrType&brand_id=).
 */
public class BrandFilterModel extends BaseBean {
    public List<GoodsAttributeBean> attributes;

    public List<GoodsAttributeBean> getAttributes() {
        return attributes;
    }
}
