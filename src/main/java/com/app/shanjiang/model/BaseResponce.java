package com.app.shanjiang.model;

/**
 * A reply whose callers also read the raw result code ("1" = ok).
 */
public class BaseResponce extends BaseBean {

    public String getResult() {
        return result;
    }
}
