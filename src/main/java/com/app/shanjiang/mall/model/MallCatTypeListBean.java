package com.app.shanjiang.mall.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * The reply of m=Mall&a=catType: the tabs of the mall classify screen.
 */
public class MallCatTypeListBean extends BaseBean {
    public List<MallCatTypeBean> types;
}
