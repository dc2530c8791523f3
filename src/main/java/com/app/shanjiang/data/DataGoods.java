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
    public String goodsId;
    public String goodsName;
    public String price;
    public String marketPrice;
    /** The pictures, largest first. */
    public String[] imgUrl;
    /** The colours and sizes; spec i (its id specIds[i], its stock stocks[i]) is colour i / sizes.length, size i % sizes.length. */
    public String[] colors;
    public String[] sizes;
    public int[] specIds;
    public int[] stocks;

    public DataGoods() {
    }
}
