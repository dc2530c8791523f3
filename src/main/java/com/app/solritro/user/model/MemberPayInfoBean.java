package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=VipUser&a=memberPay; its fields come with its area's screens.
 */
public class MemberPayInfoBean extends BaseBean {
}
