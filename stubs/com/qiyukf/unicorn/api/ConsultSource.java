// Stand-in for Qiyu's ConsultSource: where a chat was opened from, which shop, staff or group it is
// for, and the product card it carries.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public final String sourceUri;
    public final String sourceTitle;
    public final String custom;
    public String shopId;
    public long staffId;
    public long groupId;
    public int vipLevel;
    public ProductDetail productDetail;

    public ConsultSource(String sourceUri, String sourceTitle, String custom) {
        this.sourceUri = sourceUri;
        this.sourceTitle = sourceTitle;
        this.custom = custom;
    }
}
