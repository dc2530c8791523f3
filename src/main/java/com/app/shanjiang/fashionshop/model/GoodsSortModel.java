package com.app.shanjiang.fashionshop.model;

/**
 * One sort of a goods list: its short name for the filter bar and its description for the popup.
 */
public class GoodsSortModel {
    private final String sortName;
    private final String sortDesc;

    public GoodsSortModel(String sortName, String sortDesc) {
        this.sortName = sortName;
        this.sortDesc = sortDesc;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortDesc() {
        return sortDesc;
    }
}
