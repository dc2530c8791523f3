package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

/**
 * The reply of m=home&a=floatWindow: the home page's red-packet float, its amount (yuan; 0 hides
 * it) and type (1: a packet to use on the promotion page at actionUrl, 2: boost cash to withdraw).
 */
public class RedPacketModel extends BaseBean {
    public int type;
    public int amount;
    public String actionUrl;

    public int getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
