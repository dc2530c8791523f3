/*
 * Carries the server's answer to a pay request as public fields with plain getters and setters,
 * filled from the JSON reply; nothing here checks or combines them. An Alipay reply is read
 * through orderInfo, a WeChat Pay reply through the app, partner, prepay, nonce, time stamp,
 * package and sign fields, and payno holds the pay number.
 */
package com.app.shanjiang.model;

/**
 * Reply of a pay request: the Alipay order string, or the WeChat Pay request fields, and the pay
 * number.
 */
public class PayReturnResponce extends BaseBean {
    /**
     * The Alipay order string, kept whole as one text.
     */
    public String orderInfo;
    public String appId;
    public String partnerId;
    /**
     * All WeChat Pay fields stay text, the time stamp too, so they keep the form the server sent.
     */
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    /**
     * The signature as the server computed it; this class only stores it.
     */
    public String sign;
    public String payno;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPayno() {
        return payno;
    }

    public void setPayno(String payno) {
        this.payno = payno;
    }
}
