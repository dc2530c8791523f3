package com.app.shanjiang.mall.model;

import java.util.Arrays;
import java.util.List;

/**
 * A sort of the sort dropdown: the id sent to the server, its name in the list and on the tab.
 */
public class DropdownItemBean {
    public final String id;
    public final String name;
    public final String shortName;

    public DropdownItemBean(String id, String name, String shortName) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
    }

    public String getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    /** The sorts a goods list offers. */
    public static List<DropdownItemBean> sorts() {
        return Arrays.asList(new DropdownItemBean("0", "默认排序", "默认"),
                new DropdownItemBean("1", "价格从低到高", "价格↑"),
                new DropdownItemBean("2", "价格从高到低", "价格↓"));
    }
}
