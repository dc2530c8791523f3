package com.app.shanjiang.order.holder;

/**
 * The order actions that ask first (OrderActionManager.actionOrder), as the confirm button runs them.
 */
public enum OrderButton {
    CANCEL, DELETE, CONFIRMATION_RECEIPT
}
