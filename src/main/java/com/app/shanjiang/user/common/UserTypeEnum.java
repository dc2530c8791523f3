package com.app.shanjiang.user.common;

/**
 * The account type UserInfoCache keeps ("userType"): NONE once the cache is cleared, NORMAL for
 * every account type the server sends.
 */
public enum UserTypeEnum {
    NONE(-1), NORMAL(0);

    private final int value;

    UserTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static UserTypeEnum ofValue(int value) {
        return value == NONE.value ? NONE : NORMAL;
    }
}
