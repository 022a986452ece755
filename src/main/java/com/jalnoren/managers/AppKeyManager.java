package com.jalnoren.managers;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jalnoren.app.App;

public class AppKeyManager {
    private static final AppKeyManager instance = new AppKeyManager();
    //微信 app id, 清单的 A31 优先
    public String mWxAppid = "";

    public static AppKeyManager get() {
        return instance;
    }

    /**
     * 清单里有 key 的 meta-data 就用它, 否则用 value
     */
    public static String getValueWithMetadate(String value, String key) {
        try {
            ApplicationInfo info = App.get().getPackageManager()
                    .getApplicationInfo(App.get().getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }
}
