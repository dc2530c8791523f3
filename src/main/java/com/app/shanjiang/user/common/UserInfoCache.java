/*
 * Stores the signed-in user's session in Android SharedPreferences, one key per field, and
 * encrypts the token with AESCrypt before writing it. A login result is wrapped by createUserInfo
 * and saved in a single edit by setUserInfo. getUserInfo hands back a view that reads each field
 * from storage on every call, and isLogin checks that view for a non-empty user id. clearCache
 * resets the session keys. Every method opens the same preferences file, so the shared state is
 * that file plus the key field used for the token.
 */
package com.app.shanjiang.user.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.LoginResponce;
import com.app.shanjiang.user.model.UserInfoBean;
import com.app.shanjiang.util.AESCrypt;
import com.orhanobut.logger.Logger;

import java.security.GeneralSecurityException;

/**
 * Per-user session values, all kept in one SharedPreferences file named by USER and opened in mode
 * MODE_PRIVATE. Every setter uses commit(), so the write is finished when the call returns. Other
 * code reaches it through getInstance().
 */
public class UserInfoCache {
    public static final String SHAREDPRE_KEY_EXPERENCE_VIP = "experenceVip";
    public static final String SHAREDPRE_KEY_VIPLEVEL = "vipLevel";
    /**
     * Seed for the token cipher, turned into a String with String.valueOf each time it is used. It
     * is a public, mutable instance field, so getToken must see the same value that setToken or
     * setUserInfo used when they wrote the token.
     */
    public char[] key = new char[]{'C', 'H', 'A', 'N', 'G', 'E', '_', 'M', 'E'};
    public static final String USER = "com.app.shanjiang.main.user";

    /**
     * Logged in means the stored "mkf_user_id" is non-empty. Unset ids read as the "" default, and
     * clearCache removes the key, so after a logout this returns false.
     */
    public boolean isLogin(Context context) {
        UserInfoBean userInfo = getUserInfo(context);
        return userInfo != null && userInfo.getUserId() != null
                && !"".equals(userInfo.getUserId());
    }

    public String getToken(Context context) {
        final SharedPreferences sp = context.getSharedPreferences(USER,
                Context.MODE_PRIVATE);
        String token = sp.getString("token", "");
        // An absent token reads as "", which decrypt returns without calling AESCrypt. A token
        // that fails to decrypt also comes back as "", so callers cannot tell a bad token from
        // none.
        return decrypt(String.valueOf(this.key), token);
    }

    public int getVipLevel(Context context) {
        SharedPreferences sp = context.getSharedPreferences(USER, Context.MODE_PRIVATE);
        return sp.getInt(SHAREDPRE_KEY_VIPLEVEL, 0);
    }

    /**
     * Substitutes "0000" for a missing or empty id so the result is never empty. For example,
     * after clearCache removes "mkf_user_id", getUserId gives "" and this gives "0000".
     */
    public String getTrackUserId(Context context) {
        String userId = getUserId(context);
        if (TextUtils.isEmpty(userId)) {
            return "0000";
        }
        return userId;
    }

    public String getUserId(Context context) {
        final SharedPreferences sp = context.getSharedPreferences(USER,
                Context.MODE_PRIVATE);
        return sp.getString("mkf_user_id", "");
    }

    public String getSex(Context context) {
        final SharedPreferences sp = context.getSharedPreferences(USER,
                Context.MODE_PRIVATE);
        return sp.getString("sex", "");
    }

    public void setSex(Context context, String sex) {
        final SharedPreferences sp = context.getSharedPreferences(USER,
                Context.MODE_PRIVATE);
        sp.edit().putString("sex", sex).commit();
    }

    public String getMyWealth(Context context) {
        final SharedPreferences sp = context.getSharedPreferences(USER,
                Context.MODE_PRIVATE);
        return sp.getString("myWealth", "");
    }

    public void setMyWealth(Context context, String myWealth) {
        final SharedPreferences sp = context.getSharedPreferences(USER,
                Context.MODE_PRIVATE);
        sp.edit().putString("myWealth", myWealth).commit();
    }

    public String getMyStock(Context context) {
        final SharedPreferences sp = context.getSharedPreferences(USER,
                Context.MODE_PRIVATE);
        return sp.getString("myStock", "");
    }

    public void setMyStock(Context context, String myStock) {
        final SharedPreferences sp = context.getSharedPreferences(USER,
                Context.MODE_PRIVATE);
        sp.edit().putString("myStock", myStock).commit();
    }

    public String getSharePrice(Context context) {
        final SharedPreferences sp = context.getSharedPreferences(USER,
                Context.MODE_PRIVATE);
        return sp.getString("sharePrice", "");
    }

    public void setSharePrice(Context context, String sharePrice) {
        final SharedPreferences sp = context.getSharedPreferences(USER,
                Context.MODE_PRIVATE);
        sp.edit().putString("sharePrice", sharePrice).commit();
    }

    public String getUserLoginType(Context context) {
        final SharedPreferences sp = context.getSharedPreferences(USER,
                Context.MODE_PRIVATE);
        // Defaults to "-1" when never set. clearCache does not touch "loginType", so the last
        // value survives a logout.
        return sp.getString("loginType", "-1");
    }

    public String getAvater(Context context) {
        final SharedPreferences sp = context.getSharedPreferences(USER,
                Context.MODE_PRIVATE);
        return sp.getString("avater", "");
    }

    public void setAvater(Context context, String avater) {
        final SharedPreferences sp = context.getSharedPreferences(
                USER, Context.MODE_PRIVATE);
        sp.edit().putString("avater", avater).commit();
    }

    public String getUserName(Context context) {
        final SharedPreferences sp = context.getSharedPreferences(
                USER, Context.MODE_PRIVATE);
        return sp.getString("user_name", "");
    }

    public UserTypeEnum getUserType(Context context) {
        final SharedPreferences sp = context.getSharedPreferences(USER,
                Context.MODE_PRIVATE);
        // An unset value reads as 0, while clearCache stores -1. Both are passed to
        // UserTypeEnum.ofValue, which decides what each maps to.
        return UserTypeEnum.ofValue(sp.getInt("userType", 0));
    }

    /**
     * Returns "" for null or empty input, and logs and returns "" on a GeneralSecurityException,
     * so this method never throws that exception to its callers.
     */
    public static String decrypt(String seed, String encrypted) {
        if (TextUtils.isEmpty(encrypted)) {
            return "";
        }
        try {
            return AESCrypt.decrypt(String.valueOf(seed), encrypted);
        } catch (GeneralSecurityException e) {
            Logger.e("解密　SYUserInfoCache AESCrypt.decrypt ERROR ", e);
            return "";
        }
    }

    /**
     * Null or empty cleartext gives "", and a GeneralSecurityException is logged and also leaves
     * "". Either way the stored token later reads back through getToken as "".
     */
    public static String encrypt(String seed, String cleartext) {
        if (TextUtils.isEmpty(cleartext)) {
            return "";
        }
        String result = "";
        try {
            result = AESCrypt.encrypt(String.valueOf(seed), cleartext);
        } catch (GeneralSecurityException e) {
            Logger.e("加密　SYUserInfoCache AESCrypt.encrypt ERROR ", e);
        }
        return result;
    }

    public void setToken(Context context, String token) {
        // Encryption happens before the write, so the stored value is never the plain token.
        token = encrypt(String.valueOf(this.key), token);
        final SharedPreferences sp = context.getSharedPreferences(USER,
                Context.MODE_PRIVATE);
        sp.edit().putString("token", token).commit();
    }

    public void setUseName(Context context, String use_name) {
        final SharedPreferences sp = context.getSharedPreferences(
                USER, Context.MODE_PRIVATE);
        sp.edit().putString("user_name", use_name).commit();
    }

    public void setUserLoginType(Context context, String loginType) {
        final SharedPreferences sp = context.getSharedPreferences(USER,
                Context.MODE_PRIVATE);
        sp.edit().putString("loginType", loginType).commit();
    }

    public void setUserType(Context context, int userType) {
        final SharedPreferences sp = context.getSharedPreferences(USER,
                Context.MODE_PRIVATE);
        sp.edit().putInt("userType", userType).commit();
    }

    public void setVipLevel(Context context, int vipLevel) {
        final SharedPreferences sp = context.getSharedPreferences(USER,
                Context.MODE_PRIVATE);
        sp.edit().putInt(SHAREDPRE_KEY_VIPLEVEL, vipLevel).commit();
    }

    public void setUserId(Context context, String userId) {
        final SharedPreferences sp = context.getSharedPreferences(
                USER, Context.MODE_PRIVATE);
        sp.edit().putString("mkf_user_id", userId).commit();
    }

    public boolean getLoteryComplete(Context context) {
        final SharedPreferences sp = context.getSharedPreferences(
                USER, Context.MODE_PRIVATE);
        // Shares the "experenceVip" key with setLotteryComplete and defaults to false. clearCache
        // leaves this key alone.
        return sp.getBoolean(SHAREDPRE_KEY_EXPERENCE_VIP, false);
    }

    public void setLotteryComplete(Context context, boolean isLotteryComplete) {
        final SharedPreferences sp = context.getSharedPreferences(
                USER, Context.MODE_PRIVATE);
        sp.edit().putBoolean(SHAREDPRE_KEY_EXPERENCE_VIP, isLotteryComplete).commit();
    }

    public boolean autoLogin(Context context) {
        final SharedPreferences sp = context.getSharedPreferences(
                USER, Context.MODE_PRIVATE);
        // Reads the "isLoginUpdate" flag, which setAutoLogin and setUserInfo write and clearCache
        // resets to false.
        return sp.getBoolean("isLoginUpdate", false);
    }

    public void setAutoLogin(Context context, boolean b) {
        final SharedPreferences sp = context.getSharedPreferences(
                USER, Context.MODE_PRIVATE);
        sp.edit().putBoolean("isLoginUpdate", b).commit();
    }

    public String getNikeName(Context context) {
        final SharedPreferences sp = context.getSharedPreferences(
                USER, Context.MODE_PRIVATE);
        return sp.getString("nick_name", "");
    }

    public void setNikeName(Context context, String nickName) {
        final SharedPreferences sp = context.getSharedPreferences(
                USER, Context.MODE_PRIVATE);
        sp.edit().putString("nick_name", nickName).commit();
    }

    /**
     * Everything is one edit with one commit. For the string keys, putString with null removes the
     * entry, so their getters fall back to "". The flags go to false, "userType" to -1 and the VIP
     * level to 0. "loginType", "sex", "experenceVip" and the per-user "level_" entries are left as
     * they are. Any exception is only printed.
     */
    public void clearCache(Context context) {
        try {
            context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit()
                    .putString("mkf_user_id", null).putString("token", null)
                    .putBoolean("isLoginUpdate", false).putBoolean("binding", false)
                    .putString("avater", null).putString("user_name", null)
                    .putString("nick_name", null).putString("sharePrice", null)
                    .putString("myStock", null).putString("myWealth", null)
                    .putInt("userType", -1).putInt(SHAREDPRE_KEY_VIPLEVEL, 0).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is copied here: each getter reads the preferences when it is called, so the bean
     * reflects writes made after it was created. getLevel looks up "level_" plus the user id
     * stored at that moment.
     */
    public UserInfoBean getUserInfo(final Context context) {
        return new UserInfoBean() {
            @Override
            public String getUserId() {
                return UserInfoCache.getInstance().getUserId(context);
            }

            @Override
            public String getLevel() {
                return UserInfoCache.getLevel(context,
                        UserInfoCache.getInstance().getUserId(context));
            }

            @Override
            public String getAvatar() {
                return UserInfoCache.getInstance().getAvater(context);
            }

            @Override
            public boolean autoLogin() {
                return UserInfoCache.getInstance().autoLogin(context);
            }

            @Override
            public boolean binding() {
                return UserInfoCache.getInstance().isBinding(context);
            }

            @Override
            public String getNickName() {
                // Returns null rather than the stored "nick_name". The stored value is reachable
                // through getNikeName.
                return null;
            }

            @Override
            public String getMyWealth() {
                return UserInfoCache.getInstance().getMyWealth(context);
            }

            @Override
            public String getMyStock() {
                return UserInfoCache.getInstance().getMyStock(context);
            }

            @Override
            public String getSharePrice() {
                return UserInfoCache.getInstance().getSharePrice(context);
            }

            @Override
            public String getToken() {
                return UserInfoCache.getInstance().getToken(context);
            }

            @Override
            public String getUserName() {
                return UserInfoCache.getInstance().getUserName(context);
            }

            @Override
            public int getVipLevel() {
                return UserInfoCache.getInstance().getVipLevel(context);
            }

            @Override
            public UserTypeEnum getUserType() {
                return UserInfoCache.getInstance().getUserType(context);
            }
        };
    }

    /**
     * Every field is written in one edit that commits together. The token is encrypted, and the
     * level goes under "level_" plus the user id. A null user id makes concat throw, as does a
     * null getUserType(), before commit is reached. The exception is logged and nothing is
     * written.
     */
    public void setUserInfo(Context context, UserInfoBean userInfo) {
        try {
            String userId = userInfo.getUserId();
            context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit()
                    .putString("mkf_user_id", userId)
                    .putString("user_name", userInfo.getUserName())
                    .putString("token", encrypt(String.valueOf(this.key), userInfo.getToken()))
                    .putInt("userType", userInfo.getUserType().getValue())
                    .putString("avater", userInfo.getAvatar())
                    .putString("sharePrice", userInfo.getSharePrice())
                    .putString("myStock", userInfo.getMyStock())
                    .putString("myWealth", userInfo.getMyWealth())
                    .putString("nick_name", userInfo.getNickName())
                    .putString("level_".concat(userId), userInfo.getLevel())
                    .putBoolean("isLoginUpdate", userInfo.autoLogin())
                    .putBoolean("binding", userInfo.binding())
                    .putInt(SHAREDPRE_KEY_VIPLEVEL, userInfo.getVipLevel())
                    .commit();
            // MainApp receives the plain token from the bean, while the preferences hold the
            // encrypted one. This line is skipped if building the edit threw.
            MainApp.getAppInstance().setToken(userInfo.getToken());
        } catch (Exception e) {
            Logger.e("setUserInfo error" + e.getMessage());
        }
    }

    /**
     * Wraps the response without copying it; every getter reads loginResponce when called. The
     * avatar comes from getHeadIcon, and the user type goes through UserTypeEnum.ofValue.
     */
    public UserInfoBean createUserInfo(final LoginResponce loginResponce) {
        return new UserInfoBean() {
            @Override
            public String getUserId() {
                return loginResponce.getUserId();
            }

            @Override
            public UserTypeEnum getUserType() {
                return UserTypeEnum.ofValue(loginResponce.getUserType());
            }

            @Override
            public String getMyWealth() {
                return loginResponce.getMyWealth();
            }

            @Override
            public String getMyStock() {
                return loginResponce.getMyStock();
            }

            @Override
            public String getSharePrice() {
                return loginResponce.getSharePrice();
            }

            @Override
            public String getToken() {
                return loginResponce.getToken();
            }

            @Override
            public String getAvatar() {
                return loginResponce.getHeadIcon();
            }

            @Override
            public String getLevel() {
                return loginResponce.getLevel();
            }

            @Override
            public String getUserName() {
                return loginResponce.getUserName();
            }

            @Override
            public boolean autoLogin() {
                return loginResponce.isAutoLogin();
            }

            @Override
            public boolean binding() {
                return loginResponce.isBinding();
            }

            @Override
            public String getNickName() {
                return loginResponce.getNickName();
            }

            @Override
            public int getVipLevel() {
                return loginResponce.getVipLevel();
            }
        };
    }

    public boolean isBinding(Context context) {
        final SharedPreferences sp = context.getSharedPreferences(
                USER, Context.MODE_PRIVATE);
        // Defaults to false. setBingding and setUserInfo write this key, and clearCache resets it.
        return sp.getBoolean("binding", false);
    }

    public void setBingding(Context context, boolean bingding) {
        final SharedPreferences sp = context.getSharedPreferences(
                USER, Context.MODE_PRIVATE);
        sp.edit().putBoolean("binding", bingding).commit();
    }

    /**
     * The key is "level_" joined to the user id, so user id "42" uses "level_42". A null userId
     * throws NullPointerException from concat. clearCache keeps these entries, so each account's
     * level persists.
     */
    public static String getLevel(Context context, String userId) {
        return context.getSharedPreferences(USER, Context.MODE_PRIVATE).getString(
                "level_".concat(userId), "");
    }

    public static void setLevel(Context context, String userId, String level) {
        context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit()
                .putString("level_".concat(userId), level).commit();
    }

    /**
     * Holder-class idiom: INSTANCE is created when SingletonHolder is first initialized, on the
     * first call. The JVM serializes class initialization, so every caller gets the same object.
     */
    public static UserInfoCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    static class SingletonHolder {
        public static final UserInfoCache INSTANCE = new UserInfoCache();

        public SingletonHolder() {}
    }
}
