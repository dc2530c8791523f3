// Stand-in for the Umeng analytics SDK's MobclickAgent (outside service, not rebuilt): takes the
// settings and page/session calls the app makes and only logs them when UMConfigure's log is on.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public class MobclickAgent {

    public enum PageMode {
        LEGACY_MANUAL
    }

    /** Pages are counted only through onPageStart/onPageEnd here, whatever the mode. */
    public static void setPageCollectionMode(PageMode mode) {
    }

    /** Crash collection is not rebuilt: crashes are left to the app's own handler. */
    public static void setCatchUncaughtExceptions(boolean enabled) {
    }

    public static void onPageStart(String page) {
        log("page start " + page);
    }

    public static void onPageEnd(String page) {
        log("page end " + page);
    }

    public static void onResume(Context context) {
        log("resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        log("pause " + context.getClass().getSimpleName());
    }

    private static void log(String message) {
        if (UMConfigure.isLogEnabled()) {
            Log.d("MobclickAgent", message);
        }
    }
}
