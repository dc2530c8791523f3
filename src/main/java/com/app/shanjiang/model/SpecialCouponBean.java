package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * A special's coupon: its id, its type (0 plain, other special), its icon and whether the user
 * has received it.
 */
public class SpecialCouponBean implements Serializable {
    public String couponId;
    public int type;
    public String icon;
    public boolean receive;

    public int getType() {
        return type;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }
}
