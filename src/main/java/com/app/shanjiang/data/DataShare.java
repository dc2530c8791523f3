package com.app.shanjiang.data;

import java.io.Serializable;

/**
 * What a page offers to share: id, picture, texts and the WeChat mini-program path.
 */
public class DataShare implements Serializable {
    public String shId;
    public String shImgUrl;
    public String share_title;
    public String share_content;
    public boolean wxMini;
    public String wxMiniPath;
}
