package com.app.shanjiang.model;

/**
 * Who a customer-service chat goes to: a shop, or a group or staff member, and the user's VIP
 * level.
 */
public class ConsultSourceBean {
    public String shopId;
    public long groupId;
    public long staffId;
    public int vipLevel;

    public ConsultSourceBean() {
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getStaffId() {
        return staffId;
    }

    public void setStaffId(long staffId) {
        this.staffId = staffId;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
