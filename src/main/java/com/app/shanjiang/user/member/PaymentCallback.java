package com.app.shanjiang.user.member;

/**
 * Told how a member payment ended.
 */
public interface PaymentCallback {
    void execute(boolean isSuccess);
}
