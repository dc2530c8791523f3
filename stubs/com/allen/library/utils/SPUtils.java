/*
 * Stand-in for RxHttpUtils' SPUtils (com.allen.library), which no registry serves: keeps values in
 * the SharedPreferences of the application that RxHttpUtils.init was given.
 */
package com.allen.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.allen.library.RxHttpUtils;

public final class SPUtils {

    private static final String FILE_NAME = "rx_http_utils";

    private SPUtils() {
    }

    private static SharedPreferences preferences() {
        return RxHttpUtils.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores a Boolean, Integer, Long, Float or String; any other value is stored as its text. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /** Reads a value of the default value's type, or the default value when none is stored. */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        SharedPreferences sp = preferences();
        if (!sp.contains(key)) {
            return defaultValue;
        }
        Object value;
        if (defaultValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = sp.getFloat(key, (Float) defaultValue);
        } else {
            value = sp.getAll().get(key);
        }
        return (T) value;
    }
}
