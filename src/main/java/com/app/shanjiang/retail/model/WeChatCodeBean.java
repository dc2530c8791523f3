package com.app.shanjiang.retail.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=Retail&a=wxacode; its fields come with its area's screens.
 */
public class WeChatCodeBean extends BaseBean {
}
