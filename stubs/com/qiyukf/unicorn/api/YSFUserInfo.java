// Stand-in for Qiyu's YSFUserInfo: the signed-in user the chat is with.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
