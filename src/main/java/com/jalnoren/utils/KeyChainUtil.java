/*
 * Stores key/value pairs in a properties file at the root of external storage, so they outlive the
 * app's private data. Every call reads the whole file again, and every write rewrites the whole
 * file.
 */
package com.jalnoren.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

/**
 * A key/value file on external storage, kept across a reinstall.
 */
public class KeyChainUtil {
    private static final KeyChainUtil instance = new KeyChainUtil();

    public static KeyChainUtil get() {
        return instance;
    }

    private File file() {
        // The leading dot makes it a hidden file in the storage root.
        return new File(Environment.getExternalStorageDirectory(), ".jalnoren_keychain");
    }

    private Properties load() {
        Properties properties = new Properties();
        // If the file is missing or unreadable, an empty Properties is returned, so getKeyChain
        // gives the default.
        try (FileReader in = new FileReader(file())) {
            properties.load(in);
        } catch (IOException e) {
            // no key chain yet
        }
        return properties;
    }

    /**
     * Synchronized so that two writers in this process cannot both load, change and store the
     * file, which would make one of them lose the other's key.
     */
    public synchronized void setKeyChain(String key, String value) {
        Properties properties = load();
        properties.setProperty(key, value);
        try (FileWriter out = new FileWriter(file())) {
            properties.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized String getKeyChain(String key, String defValue) {
        return load().getProperty(key, defValue);
    }
}
