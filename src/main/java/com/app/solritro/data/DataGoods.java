package com.app.shanjiang.data;

import java.io.Serializable;

/**
 * A goods as handed between screens and to the share dialog.
 */
public class DataGoods implements Serializable {
    public String gsImgSmallUrl;
    public String share_title;
    public String share_content;
    /** Page where a friend pays the order (proxy pay). */
    public String proxyPayUrl;

    public DataGoods() {
    }
}
