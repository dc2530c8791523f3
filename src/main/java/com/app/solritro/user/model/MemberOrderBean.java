package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=Safe&a=createUserOrder; its fields come with its area's screens.
 */
public class MemberOrderBean extends BaseBean {
}
