package com.app.shanjiang.order.model;

/**
 * One VIP privilege row of an order's detail: its icon and its name.
 */
public class PrivilegeModel {
    public String avatar;
    public String name;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }
}
