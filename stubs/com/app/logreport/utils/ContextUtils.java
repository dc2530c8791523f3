// Stand-in for ContextUtils of the company's log-report library (com.app.logreport, not served):
// the application context LogReportAPI.init was given.
package com.app.logreport.utils;

import android.content.Context;

public class ContextUtils {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
