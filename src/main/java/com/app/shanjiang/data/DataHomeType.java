package com.app.shanjiang.data;

import java.io.Serializable;

/**
 * A category tab of the home page and of the category page, with its name, icon and pressed
 * icon; type 1 is a tab that opens its page without being marked.
 */
public class DataHomeType implements Serializable {
    public String catId;
    public String icon;
    public String pressIcon;
    public int type;
    public String catName;
}
