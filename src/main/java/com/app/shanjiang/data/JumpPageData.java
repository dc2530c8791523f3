package com.app.shanjiang.data;

import java.io.Serializable;

/**
 * Where a banner (or a deep link) leads: CommJumpPage.JumpTo opens it.
 */
public class JumpPageData implements Serializable {

    /** The page the banner was tapped on. */
    public enum FromType {
        TREND, MALL
    }

    /** What the target is: a goods detail, a special's or a brand's goods list, or a web page. */
    public enum JumpType {
        GOODS, SPECIAL, BRAND, WEB
    }

    public JumpType jumpType;
    /** Goods id, special id or brand id. */
    public String id;
    /** The web page's address (WEB). */
    public String url;
    /** Title of the goods list (SPECIAL, BRAND). */
    public String title;
    public FromType fromType;
}
