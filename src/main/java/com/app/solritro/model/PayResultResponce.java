package com.app.shanjiang.model;

/**
 * The reply of m=order&a=payResult; its fields come with the pay-success screens.
 */
public class PayResultResponce extends BaseBean {

    public static class PayResultData extends BaseBean {
    }
}
