package com.jalnoren.managers;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jalnoren.app.App;

/**
 * Reads values from manifest meta-data and holds one shared app-id field, which starts empty.
 */
public class AppKeyManager {
    private static final AppKeyManager instance = new AppKeyManager();
    public String mWxAppid = "";

    public static AppKeyManager get() {
        return instance;
    }

    /**
     * Needs App.onCreate to have run, since it goes through App.get(). Non-string entries are
     * turned into text, so an integer 5 comes back as "5". The default comes back when there is no
     * meta-data, no such key, or no such package.
     */
    public static String getValueWithMetadate(String value, String key) {
        try {
            Bundle metaData = App.get().getPackageManager()
                    .getApplicationInfo(App.get().getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null && metaData.get(key) != null) {
                return String.valueOf(metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }
}
