package com.app.shanjiang.model;

/**
 * The reply of m=Goods&a=typeSelection; its fields come with its area's screens.
 */
public class TypeSelectionResponce extends BaseBean {
}
