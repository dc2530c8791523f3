package com.app.shanjiang.model;

import java.util.List;

/**
 * The shopping preferences of this device (m=Users&a=getUserInfo): sex ("1" male, "2" female,
 * "0" not chosen) and the categories, those chosen marked select.
 */
public class UserPreferenceBean extends BaseBean {
    public String sex;
    public List<StartResponce.CatBean> cats;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public List<StartResponce.CatBean> getCats() {
        return cats;
    }

    public void setCats(List<StartResponce.CatBean> cats) {
        this.cats = cats;
    }
}
