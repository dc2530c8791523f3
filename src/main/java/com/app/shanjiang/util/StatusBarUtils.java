package com.app.shanjiang.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status-bar appearance and the phone's system flavour.
 */
public class StatusBarUtils {
    public static final String SYS_EMUI = "sys_emui";
    public static final String SYS_MIUI = "sys_miui";
    public static final String SYS_FLYME = "sys_flyme";
    public static final String SYS_OTHER = "sys_other";

    /** The maker's system: EMUI (Huawei, Honor), MIUI (Xiaomi, Redmi), Flyme (Meizu) or other. */
    public static String getSystem() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (maker.contains("huawei") || maker.contains("honor")) {
            return SYS_EMUI;
        } else if (maker.contains("xiaomi") || maker.contains("redmi")) {
            return SYS_MIUI;
        } else if (maker.contains("meizu")) {
            return SYS_FLYME;
        }
        return SYS_OTHER;
    }

    /** Dark status-bar icons on a light page (Android 6 and later). */
    public static void statusBarLightMode(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
