package com.app.shanjiang.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of m=Safe&a=addrlist: the signed-in user's delivery addresses.
 */
public class NewAddressBean extends BaseBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One delivery address; "default" is 1 for the default one. */
    public static class DataBean implements Serializable {
        public String addressId;
        public String consignee;
        public String mobile;
        public String provinceText;
        public String cityText;
        public String districtText;
        public String address;
        @SerializedName("default")
        public int defaultX;

        public String getAddressId() {
            return addressId;
        }

        public int getDefaultX() {
            return defaultX;
        }
    }
}
