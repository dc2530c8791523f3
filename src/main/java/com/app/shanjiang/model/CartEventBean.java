package com.app.shanjiang.model;

/**
 * A promotion event of a cart group, kept by keyword in MainApp.eventsMap.
 */
public class CartEventBean {
    public String name;
}
