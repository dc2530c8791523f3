package com.app.shanjiang.model;

/**
 * A cell of the Me page's link grid, configured by the server: its tag (MeFragment.LinkTag) picks
 * what a tap opens; a "wap" cell opens url, a "retailnormal" cell the shop shopId.
 */
public class PersonalLinkBean {
    public String tag;
    public String name;
    public String icon;
    public String url;
    public String shopId;
    /** Marked "new" on the cell. */
    public boolean isNew;
    /** Something waits behind the cell (a dot on it). */
    public boolean isHave;

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getShopId() {
        return shopId;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isHave() {
        return isHave;
    }
}
