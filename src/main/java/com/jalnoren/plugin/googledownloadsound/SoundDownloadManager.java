package com.jalnoren.plugin.googledownloadsound;

import com.jalnoren.app.App;

import java.io.File;

/**
 * The store that downloads the sound pack is not here; this only finds the pack on the device.
 */
public class SoundDownloadManager {
    private static final SoundDownloadManager instance = new SoundDownloadManager();

    public static SoundDownloadManager getInstance() {
        return instance;
    }

    /**
     * Gives the absolute path of filesDir/sound when that directory exists, else an empty string,
     * which the splash reports as unready.
     */
    public String getSoundPath() {
        File dir = new File(App.get().getFilesDir(), "sound");
        return dir.isDirectory() ? dir.getAbsolutePath() : "";
    }
}
