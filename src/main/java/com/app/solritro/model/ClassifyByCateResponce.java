package com.app.shanjiang.model;

/**
 * The reply of m=Goods&a=specialListByCate; its fields come with its area's screens.
 */
public class ClassifyByCateResponce extends BaseBean {
}
