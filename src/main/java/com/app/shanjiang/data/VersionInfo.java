package com.app.shanjiang.data;

/**
 * An available app update: its version, type (0 none, 1 kept without a dialog, else offered), title,
 * release notes (HTML) and download address.
 */
public class VersionInfo {
    private String now;
    private int type;
    private String title;
    private String remark;
    private String address;

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
