package com.app.shanjiang.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.ReturnGoodsDetailResponce;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.util.UUID;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.order.action.ReturnDetailHandler;

/**
 * Small helpers shared by the screens: text and time formatting, version comparison, device and
 * channel ids, keyboard, network state and a few common actions.
 */
public class Util {

    /** Channel used when the manifest names none. */
    public static final String DEFAULT_CHANNEL = "official";

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * True when version {@code v1} is newer than {@code v2}. Versions are compared number by number
     * ("4.10.0" is newer than "4.9.2"; a missing part counts as 0, so "4.1" equals "4.1.0"). Any
     * version is newer than an empty one, and an empty one is newer than none.
     */
    public static boolean compare_version(String v1, String v2) {
        if (isEmpty(v1)) {
            return false;
        }
        if (isEmpty(v2)) {
            return true;
        }
        String[] a = v1.trim().split("\\.");
        String[] b = v2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? versionPart(a[i]) : 0;
            long y = i < b.length ? versionPart(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    /** The leading digits of a version part ("2-beta" gives 2, "" gives 0). */
    private static long versionPart(String part) {
        int end = 0;
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** A price as text with at most two decimals and no trailing zeros: 19.9 gives "19.9", 20 gives "20". */
    public static String floatTrans(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    /** The sales channel named by the manifest meta-data UMENG_CHANNEL, else {@link #DEFAULT_CHANNEL}. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                if (channel != null && !isEmpty(channel.toString())) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return DEFAULT_CHANNEL;
    }

    /** A time in seconds since 1970 (number or numeric text) as "yyyy-MM-dd"; other values as given. */
    public static String getDataTime(Object seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd");
    }

    /** A time in seconds since 1970 (number or numeric text) as "yyyy-MM-dd HH:mm:ss"; other values as given. */
    public static String getFullDataTime(Object seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    private static String formatSeconds(Object seconds, String pattern) {
        if (seconds == null) {
            return "";
        }
        try {
            return getTimeStr(Long.parseLong(seconds.toString().trim()), pattern);
        } catch (NumberFormatException e) {
            return seconds.toString();
        }
    }

    /** A time in seconds since 1970 in the given pattern, e.g. "yyyy.MM.dd". */
    public static String getTimeStr(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000L));
    }

    /** Today as "yyyy-MM-dd". */
    public static String getFormatDay() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** A phone-number user name with its middle four digits hidden ("138****5678"); other names as given. */
    public static String getFormatUserName(String userName) {
        if (userName != null && userName.matches("\\d{11}")) {
            return userName.substring(0, 3) + "****" + userName.substring(7);
        }
        return userName;
    }

    /** The device id: the IMEI where it may be read, else the Android id, else the app's own UUID. */
    public static String getDeviceId(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                id = tm.getDeviceId();
            }
        } catch (Exception e) {
            // no permission, or no telephony
        }
        if (isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (isEmpty(id)) {
            id = UUID.getUUID();
        }
        return id;
    }

    /** A UUID derived from this device's Android id and device id, the same on every call. */
    public static String getUUID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String deviceId = getDeviceId(context);
        long high = (androidId == null ? "" : androidId).hashCode();
        long low = deviceId.hashCode();
        return new java.util.UUID(high << 32 | (high & 0xffffffffL), low << 32 | (low & 0xffffffffL)).toString();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean getLoginStatus(Context context) {
        return UserInfoCache.getInstance().isLogin(context);
    }

    public static void hidekeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** True when a network connection is up. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Opens the dialer with the number filled in. */
    public static void callPhone(Activity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /** Keeps the push registration id with the user settings. */
    public static void putRegistrationId(Context context, String registrationId) {
        context.getSharedPreferences("com.app.shanjiang.main.user", Context.MODE_PRIVATE).edit()
                .putString("registrationId", registrationId).apply();
    }

    /** Shows a message with an OK button. */
    public static void showUploadDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /** Loads a return's detail and opens it (RejectDetailActivity) without waiting for a result. */
    public static void loadReturnDetailData(Context context, String returnNo) {
        loadReturnDetailData((Activity) context, returnNo, 0);
    }

    /**
     * Loads a return's detail and opens it; with a requestCode above 0 the detail screen is started
     * for a result. A progress dialog shows while loading.
     */
    public static void loadReturnDetailData(Activity activity, String returnNo, int requestCode) {
        CustomDialog dialog = CustomDialog.createDialog(activity);
        dialog.show();
        String url = new StringBuilder(JsonRequest.HOST).append("m=Order&a=returnDetail&return_no=")
                .append(Uri.encode(returnNo)).append("&user_id=")
                .append(Uri.encode(MainApp.getAppInstance().getUser_id())).toString();
        JsonRequest.get(activity, url, new ReturnDetailHandler(activity, ReturnGoodsDetailResponce.class,
                dialog, activity, returnNo, requestCode));
    }
}
