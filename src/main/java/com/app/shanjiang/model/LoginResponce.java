/*
 * Holds login and register replies as plain public fields, each with a getter and setter. It has
 * no logic beyond BaseBean's success check. Because the fields are public, writing one directly
 * and calling its setter have the same effect. Fields a reply or caller never sets keep Java
 * defaults: null, 0 or false.
 */
package com.app.shanjiang.model;

/**
 * Reply of login and register; also carried in an intent to the phone-binding screen, and filled
 * by hand from the cached user (HomeActivity.otherLoginBindingPhone).
 */
public class LoginResponce extends BaseBean {
    /** User id of a plain login. */
    public String data;
    /** User id of a registration. */
    public String uid;
    /**
     * Separate from data and uid. Callers pick whichever field their reply fills.
     */
    public String userId;
    public String userName;
    public String nickName;
    public String headIcon;
    /**
     * A string, while vipLevel below is an int.
     */
    public String level;
    public int userType;
    /**
     * Both flags are false unless set.
     */
    public boolean autoLogin;
    public boolean binding;
    public int vipLevel;
    public String showText;
    /**
     * These four values are kept as strings, not numbers.
     */
    public String newStock;
    public String myWealth;
    public String myStock;
    public String sharePrice;
    public String token;

    /**
     * The empty constructor lets the object be built with nothing set and filled through setters,
     * as when it is built from the cached user.
     */
    public LoginResponce() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean isBinding() {
        return binding;
    }

    public void setBinding(boolean binding) {
        this.binding = binding;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public String getNewStock() {
        return newStock;
    }

    public void setNewStock(String newStock) {
        this.newStock = newStock;
    }

    public String getMyWealth() {
        return myWealth;
    }

    public void setMyWealth(String myWealth) {
        this.myWealth = myWealth;
    }

    public String getMyStock() {
        return myStock;
    }

    public void setMyStock(String myStock) {
        this.myStock = myStock;
    }

    public String getSharePrice() {
        return sharePrice;
    }

    public void setSharePrice(String sharePrice) {
        this.sharePrice = sharePrice;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
