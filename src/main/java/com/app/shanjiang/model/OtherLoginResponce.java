package com.app.shanjiang.model;

/**
 * The reply of m=Users&a=otherlogin: the account the third-party sign-in logs in as, and whether
 * a phone is bound to it.
 */
public class OtherLoginResponce extends BaseBean {
    public LoginResponce data;

    public LoginResponce getData() {
        return data;
    }

    public void setData(LoginResponce data) {
        this.data = data;
    }
}
