package com.app.shanjiang.data;

import java.io.Serializable;

/**
 * A special (sale event) as shared: its id, picture, share texts, the WeChat mini-program path and,
 * for a web page's share, the page address.
 */
public class DataSpeciallist implements Serializable {
    public String spId;
    public String imgUrl;
    public String share_content;
    public String share_title;
    public boolean wxMini;
    public String wxMiniPath;
    public boolean isWapShare;
    public String activeUrl;
    public String viewType;
    public String title;

    public DataSpeciallist() {
    }
}
