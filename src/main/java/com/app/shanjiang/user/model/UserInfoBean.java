package com.app.shanjiang.user.model;

import com.app.shanjiang.user.common.UserTypeEnum;

/**
 * The signed-in user as UserInfoCache stores and hands it out.
 */
public interface UserInfoBean {
    String getUserId();

    String getUserName();

    String getNickName();

    String getAvatar();

    String getLevel();

    String getToken();

    String getMyWealth();

    String getMyStock();

    String getSharePrice();

    int getVipLevel();

    UserTypeEnum getUserType();

    boolean autoLogin();

    boolean binding();
}
