package com.app.shanjiang.data;

/**
 * The special a cart group belongs to.
 */
public class SpecialDataNorms {
    public String specialId;
    public String specialName;
}
