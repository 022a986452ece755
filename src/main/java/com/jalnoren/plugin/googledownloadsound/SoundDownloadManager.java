package com.jalnoren.plugin.googledownloadsound;

import com.jalnoren.app.App;

import java.io.File;

/**
 * 声音包: 下载它的商店不在这里, 只查它是否已在设备上
 */
public class SoundDownloadManager {
    private static final SoundDownloadManager instance = new SoundDownloadManager();

    public static SoundDownloadManager getInstance() {
        return instance;
    }

    /**
     * 声音包在设备上时返回它的路径, 否则为空
     */
    public String getSoundPath() {
        File dir = new File(App.get().getFilesDir(), "sound");
        return dir.isDirectory() ? dir.getAbsolutePath() : "";
    }
}
