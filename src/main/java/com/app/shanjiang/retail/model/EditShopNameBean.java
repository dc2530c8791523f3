package com.app.shanjiang.retail.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=Retail&a=changeShopName.
 */
public class EditShopNameBean extends BaseBean {
}
