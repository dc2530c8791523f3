// Stand-in for the QQ Open SDK's QQToken: the app id, and the account a sign-in kept.
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;
    private String openId;
    private String accessToken;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    void setAccount(String openId, String accessToken) {
        this.openId = openId;
        this.accessToken = accessToken;
    }
}
