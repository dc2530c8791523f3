package com.app.shanjiang.model;

/**
 * The reply of m=Goods&a=typeSelection.
 */
public class TypeSelectionResponce extends BaseBean {
}
