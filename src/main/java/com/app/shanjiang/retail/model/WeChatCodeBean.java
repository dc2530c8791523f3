package com.app.shanjiang.retail.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=Retail&a=wxacode.
 */
public class WeChatCodeBean extends BaseBean {
}
