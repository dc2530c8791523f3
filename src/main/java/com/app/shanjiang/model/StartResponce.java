package com.app.shanjiang.model;

import java.io.Serializable;
import java.util.List;

/**
 * Start data (m=Other&a=start): whether the user's shopping preferences are collected yet (with the
 * categories and sex to offer), the special-goods picture ratio and the service contacts.
 */
public class StartResponce extends BaseBean {
    public boolean collect;
    public List<CatBean> cats;
    public String sex;
    /** Width to height of special-goods pictures, "w:h". */
    public String specialWH;
    public String customerPhone;
    public String customerEmail;
    public String settledEmail;

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public List<CatBean> getCats() {
        return cats;
    }

    public void setCats(List<CatBean> cats) {
        this.cats = cats;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSpecialWH() {
        return specialWH;
    }

    public void setSpecialWH(String specialWH) {
        this.specialWH = specialWH;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getSettledEmail() {
        return settledEmail;
    }

    public void setSettledEmail(String settledEmail) {
        this.settledEmail = settledEmail;
    }

    /** A goods category the user can mark as preferred. */
    public static class CatBean implements Serializable {
        public String catId;
        public String catName;
        public boolean select;
    }
}
