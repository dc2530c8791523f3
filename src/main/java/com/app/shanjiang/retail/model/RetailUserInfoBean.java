package com.app.shanjiang.retail.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=RetailUsers&a=center.
 */
public class RetailUserInfoBean extends BaseBean {
}
