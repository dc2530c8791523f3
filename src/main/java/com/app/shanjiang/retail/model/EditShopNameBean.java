package com.app.shanjiang.retail.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=Retail&a=changeShopName; its fields come with its area's screens.
 */
public class EditShopNameBean extends BaseBean {
}
