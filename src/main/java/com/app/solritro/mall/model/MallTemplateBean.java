package com.app.shanjiang.mall.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=Mall&a=home; its fields come with its area's screens.
 */
public class MallTemplateBean extends BaseBean {
}
