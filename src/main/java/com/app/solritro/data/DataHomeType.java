package com.app.shanjiang.data;

import java.io.Serializable;

/**
 * A category tab of the home page, with its icon and pressed icon, and of the category page.
 */
public class DataHomeType implements Serializable {
    public String catId;
    public String icon;
    public String pressIcon;
    public int type;
    public String catName;
}
