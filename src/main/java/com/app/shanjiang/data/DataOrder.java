package com.app.shanjiang.data;

/**
 * An order of the user's (MainApp.orderNoList).
 */
public class DataOrder {
}
