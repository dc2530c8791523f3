package com.app.shanjiang.order;

/**
 * Which orders the order list shows (one tab each). A web page names one by its code.
 */
public enum OrderQueryType {
    ALL_ORDER("0"),
    WAITPAY("1"),
    WAITSEND("2"),
    WAITRECEIVE("3"),
    REJECT("4"),
    WAIT_HELP("5");

    private final String code;

    OrderQueryType(String code) {
        this.code = code;
    }

    /** The type with this code or name ("2" or "WAITSEND"); ALL_ORDER for any other text. */
    public static OrderQueryType getOrderQueryType(String type) {
        for (OrderQueryType queryType : values()) {
            if (queryType.code.equals(type) || queryType.name().equalsIgnoreCase(type)) {
                return queryType;
            }
        }
        return ALL_ORDER;
    }
}
