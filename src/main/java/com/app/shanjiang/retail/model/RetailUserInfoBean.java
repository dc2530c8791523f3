package com.app.shanjiang.retail.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=RetailUsers&a=center; its fields come with its area's screens.
 */
public class RetailUserInfoBean extends BaseBean {
}
