// Stand-in for ShareSDK's PlatformDb: the account a platform signed in with.
package cn.sharesdk.framework;

public class PlatformDb {
    private final String platformName;
    private String userId;
    private String userName;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    public void putUser(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPlatformNname() {
        return platformName;
    }
}
