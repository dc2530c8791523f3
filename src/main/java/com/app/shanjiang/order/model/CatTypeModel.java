package com.app.shanjiang.order.model;

/**
 * A category or impression tag of bask posts: chosen by the user, or flagged by the server.
 */
public class CatTypeModel {
    public String catId;
    public String catName;
    public String impressId;
    public String impressName;
    public boolean flag;
    public boolean choose;

    public String getCatName() {
        return catName;
    }

    public String getImpressName() {
        return impressName;
    }

    public boolean getFlag() {
        return flag;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
