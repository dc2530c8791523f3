package com.app.shanjiang.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.shanjiang.main.MainApp;

/**
 * The install's own id: a random UUID made on first use and kept in the settings.
 */
public class UUID {
    private static final String FILE = "com.app.shanjiang.main.config";
    private static final String KEY = "install_uuid";

    public static synchronized String getUUID() {
        SharedPreferences sp = MainApp.getAppInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY, null);
        if (uuid == null) {
            uuid = java.util.UUID.randomUUID().toString();
            sp.edit().putString(KEY, uuid).apply();
        }
        return uuid;
    }
}
