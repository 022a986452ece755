/*
 * Keeps one process-wide App reference and tracks the activity currently in front by listening to
 * activity lifecycle callbacks. It also reads the distribution channel from manifest meta-data at
 * startup. Other classes reach all of this through App.get(), which is null until onCreate has
 * run.
 */
package com.jalnoren.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jalnoren.managers.AppKeyManager;

public class App extends Application implements Application.ActivityLifecycleCallbacks {
    private static App instance;
    /**
     * Tests turn this on so that PluginMarketTipTest finds the market tip show count in the
     * KeyChainUtil file and not in SharedPreferences.
     */
    public static boolean writeSDCard = false;
    public Activity curActivity;
    public String channel;

    public static App get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the meta-data lookup, because getValueWithMetadate calls App.get() itself.
        instance = this;
        // Gives the empty string when the manifest has no such entry.
        channel = AppKeyManager.getValueWithMetadate("", "UMENG_CHANNEL");
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        curActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        curActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only if it is still the tracked activity, so destroying a background activity
        // leaves the foreground one in place.
        if (curActivity == activity) {
            curActivity = null;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
