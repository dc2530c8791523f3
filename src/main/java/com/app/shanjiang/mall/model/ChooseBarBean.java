package com.app.shanjiang.mall.model;

/**
 * State of a goods list's filter bar: whether a filter is chosen, which the bar shows.
 */
public class ChooseBarBean {
    public boolean attributeSelected;

    public void setAttributeSelected(boolean attributeSelected) {
        this.attributeSelected = attributeSelected;
    }
}
