/*
 * Holds what the pay-success boost share needs, as plain fields with getters and setters; nothing
 * here computes or checks the values. The amounts stay text, so they are shown as the server gives
 * them.
 */
package com.app.shanjiang.model;

/**
 * What the pay-success boost share shows and sends: the card style, the amounts and the link.
 */
public class ShareInfoModel {
    /**
     * The card style as an int; no range is enforced here.
     */
    public int shareStyleType;
    public String amount;
    /**
     * The lower and upper share amounts, both text; nothing here checks that the minimum is not
     * above the maximum.
     */
    public String shareAmountMin;
    public String shareAmountMax;
    public String imgUrl;
    public String linkUrl;
    public String showTitle;
    /**
     * shareTitile keeps this spelling in its getter and setter, so any JSON key mapped through
     * them must spell it the same way.
     */
    public String shareTitile;
    public String wxMiniPath;

    public int getShareStyleType() {
        return shareStyleType;
    }

    public void setShareStyleType(int shareStyleType) {
        this.shareStyleType = shareStyleType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getShareAmountMin() {
        return shareAmountMin;
    }

    public void setShareAmountMin(String shareAmountMin) {
        this.shareAmountMin = shareAmountMin;
    }

    public String getShareAmountMax() {
        return shareAmountMax;
    }

    public void setShareAmountMax(String shareAmountMax) {
        this.shareAmountMax = shareAmountMax;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getShareTitile() {
        return shareTitile;
    }

    public void setShareTitile(String shareTitile) {
        this.shareTitile = shareTitile;
    }

    public String getWxMiniPath() {
        return wxMiniPath;
    }

    public void setWxMiniPath(String wxMiniPath) {
        this.wxMiniPath = wxMiniPath;
    }
}
