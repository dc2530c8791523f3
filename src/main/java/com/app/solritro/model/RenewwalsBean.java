package com.app.shanjiang.model;

/**
 * The reply of m=VipUser&a=tempMember; its fields come with its area's screens.
 */
public class RenewwalsBean extends BaseBean {
}
