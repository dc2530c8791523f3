package com.app.shanjiang.net;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Server addresses and the image helper. Every address is built from one setting, the Java system
 * property "app.server.url" (default "http://127.0.0.1:8089/", this machine), read once: the
 * api.php requests of JsonRequest, the HTTPS actions, the server time and the Retrofit base URL
 * all go to the same server.
 */
public class APIManager {
    /** Base of every address; ends with "/". */
    public static final String SERVER = withSlash(System.getProperty("app.server.url", "http://127.0.0.1:8089/"));
    /** Base of the account actions (m=Safe&a=msg, bindingMobile, ...); parameters follow it directly. */
    public static String HTTPS = SERVER + "api.php?";
    /** Answers the server time. */
    public static String TIMEURL = HTTPS + "m=Other&a=serverTime";
    /** Salt of the WAP login key: key = MD5(user id + preEncrypt). */
    public static String preEncrypt = "wap_login_key";

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    public static void loadUrlImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
