package com.jalnoren.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * 钥匙串: SD卡上的键值文件, 卸载重装后仍在
 */
public class KeyChainUtil {
    private static final KeyChainUtil instance = new KeyChainUtil();

    public static KeyChainUtil get() {
        return instance;
    }

    private File file() {
        return new File(Environment.getExternalStorageDirectory(), ".jalnoren_keychain");
    }

    private Properties load() {
        Properties properties = new Properties();
        if (file().exists()) {
            try (InputStream in = new FileInputStream(file())) {
                properties.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return properties;
    }

    public synchronized void setKeyChain(String key, String value) {
        Properties properties = load();
        properties.setProperty(key, value);
        try (OutputStream out = new FileOutputStream(file())) {
            properties.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized String getKeyChain(String key, String defValue) {
        return load().getProperty(key, defValue);
    }
}
