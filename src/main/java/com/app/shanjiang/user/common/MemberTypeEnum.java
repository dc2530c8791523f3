package com.app.shanjiang.user.common;

/**
 * Member types as the server sends them (memberType); any other value is a general member.
 */
public enum MemberTypeEnum {
    VIP(1), SVIP(2);

    private final int value;

    MemberTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
