package com.app.shanjiang.mall.model;

/**
 * A row of the mall classify list: a section title, a sub-category or a brand
 * (MallClassifyListViewModel.MallClassifyType).
 */
public class MallClassifyTransBean {
    public final int type;
    public final String name;
    public final MallCatTypeBean catType;

    public MallClassifyTransBean(int type, String name, MallCatTypeBean catType) {
        this.type = type;
        this.name = name;
        this.catType = catType;
    }

    public int getType() {
        return type;
    }
}
