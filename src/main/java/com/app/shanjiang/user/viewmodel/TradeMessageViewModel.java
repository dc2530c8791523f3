package com.app.shanjiang.user.viewmodel;

/**
 * The trade-message page: its tabs, logistics and compensation messages.
 */
public class TradeMessageViewModel {

    public enum TradeTypeTab {
        LOGISTICS, COMPENSATE
    }
}
