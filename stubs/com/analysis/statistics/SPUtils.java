// Stand-in for SPUtils of the company's statistics library (com.analysis.statistics, not served):
// values kept in the library's SharedPreferences.
package com.analysis.statistics;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    private static final String NAME = "analysis_statistics";

    public static void put(String key, Object value, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /** The stored value in string form, whatever type it was put as; defaultValue when absent. */
    public static String get(String key, String defaultValue, Context context) {
        Object value = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getAll().get(key);
        return value == null ? defaultValue : value.toString();
    }
}
