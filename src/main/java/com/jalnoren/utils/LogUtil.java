/*
 * Thin wrappers over the Android log: errors use the caller's tag, and debug lines use a fixed
 * tag.
 */
package com.jalnoren.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void t(String msg) {
        Log.d("LogUtil", msg);
    }
}
