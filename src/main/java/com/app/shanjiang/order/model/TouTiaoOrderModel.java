package com.app.shanjiang.order.model;

/**
 * The order kept for the Toutiao pay event (MainApp.setOrderModel).
 */
public class TouTiaoOrderModel {
}
