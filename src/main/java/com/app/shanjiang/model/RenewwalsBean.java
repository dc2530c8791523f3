package com.app.shanjiang.model;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of m=VipUser&a=tempMember: the renewal coupons offered to the user.
 */
public class RenewwalsBean extends BaseBean {
    public List<Renewal> renewList;

    public List<Renewal> getRenewList() {
        return renewList;
    }

    public static class Renewal implements Serializable {
        public String name;
        public String price;
    }
}
