// Stand-in for Qiyu's ShopInfo: the name and avatar of a shop one chats with.
package com.qiyukf.unicorn.api.pop;

public class ShopInfo {
    private final String name;
    private final String avatar;

    ShopInfo(String name, String avatar) {
        this.name = name;
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
