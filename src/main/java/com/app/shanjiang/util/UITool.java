package com.app.shanjiang.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Unit conversion for layout code.
 */
public class UITool {

    /** dp to pixels on the device's display. */
    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
