package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=home&a=floatWindow; its fields come with its area's screens.
 */
public class RedPacketModel extends BaseBean {
}
