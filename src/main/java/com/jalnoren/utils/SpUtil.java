/*
 * Stores string settings in the app-private "config" SharedPreferences file.
 */
package com.jalnoren.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnoren.app.App;

public class SpUtil {
    private static SharedPreferences sp() {
        return App.get().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a getString
        // right afterwards already sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }
}
