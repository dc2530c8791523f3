package com.app.shanjiang.order.holder;

/**
 * The order actions that ask first (OrderActionManager.actionOrder), as the confirm button runs them,
 * and proxy pay, whose state check (OrderActionManager.proxyPayState) its screen hears.
 */
public enum OrderButton {
    CANCEL, DELETE, CONFIRMATION_RECEIPT, PROXY_PAY
}
