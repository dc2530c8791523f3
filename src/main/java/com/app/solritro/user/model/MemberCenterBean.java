package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=VipUser&a=memberCenter; its fields come with its area's screens.
 */
public class MemberCenterBean extends BaseBean {
}
