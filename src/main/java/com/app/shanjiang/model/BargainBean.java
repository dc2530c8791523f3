package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * A goods being bargained for: status "0" still bargaining until bargainTime, "1" complete and
 * "2" ended, both payable until bargainPayTime (times in server seconds).
 */
public class BargainBean implements Serializable {
    public String goodsId;
    public String goodsName;
    public String price;
    public String status;
    public long bargainTime;
    public long bargainPayTime;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getBargainTime() {
        return bargainTime;
    }

    public long getBargainPayTime() {
        return bargainPayTime;
    }
}
