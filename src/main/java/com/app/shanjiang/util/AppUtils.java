package com.app.shanjiang.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.app.shanjiang.main.MainApp;

import java.util.List;

/**
 * Which process the code runs in (push and chat SDKs start extra processes of the app).
 */
public class AppUtils {

    /** True when this process is the one named after the package, i.e. the app's main process. */
    public static boolean isAppMainProcess(String packageName) {
        String name = currentProcessName(MainApp.getAppInstance());
        return name == null || name.equals(packageName);
    }

    /** True in the app's main process. */
    public static boolean isAppProcess() {
        MainApp app = MainApp.getAppInstance();
        return isAppMainProcess(app.getPackageName());
    }

    /** The name of this process, or null when the system does not tell. */
    private static String currentProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
