/*
 * Small UI helpers: posting to the main thread, starting an activity from the current one, and
 * reading screen size and language.
 */
package com.jalnoren.utils;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import com.jalnoren.app.App;

import java.util.Locale;

public class UIUtil {
    /**
     * Bound to the main looper, so tasks posted from any thread run on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void postTaskSafely(Runnable task) {
        handler.post(task);
    }

    public static void startActivityForResult(Intent intent) {
        // Needs App.curActivity to be set, which means some activity was created or resumed and
        // has not been destroyed. The request code is always 0.
        App.get().curActivity.startActivityForResult(intent, 0);
    }

    public static boolean isTablet() {
        int size = App.get().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Both the large and xlarge size buckets count as a tablet.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
