/*
 * Lists the pay methods the server offers, each a PayData pairing a numeric id with a display
 * name.
 */
package com.app.shanjiang.model;

import java.util.List;

/**
 * The pay methods the server offers (m=Other&a=payment).
 */
public class PayTypeResponce extends BaseBean {
    /**
     * There is no initializer, so this stays null unless the reply sets it; callers must handle
     * null as well as an empty list.
     */
    public List<PayData> data;

    public List<PayData> getData() {
        return data;
    }

    public void setData(List<PayData> data) {
        this.data = data;
    }

    /** One pay method: 1 and 2 Alipay, 3 WeChat Pay. */
    public static class PayData {
        public int payId;
        public String payName;

        public int getPayId() {
            return payId;
        }

        public void setPayId(int payId) {
            this.payId = payId;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }
    }
}
