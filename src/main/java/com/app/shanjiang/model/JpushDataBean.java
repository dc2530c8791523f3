package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * What a tapped push notification points to (extra "jpush_data" of HomeActivity): type 0 an order,
 * 1 a promotion page, 2 a web address, 3 a special, 4 a goods, 5 the trade messages, 6 a return.
 */
public class JpushDataBean implements Serializable {
    public int type;
    public String order_no;
    public String activity_url;
    public String special_id;
    public String goods_id;
    public String return_no;

    public int getType() {
        return type;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getActivity_url() {
        return activity_url;
    }

    public String getSpecial_id() {
        return special_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getReturn_no() {
        return return_no;
    }
}
