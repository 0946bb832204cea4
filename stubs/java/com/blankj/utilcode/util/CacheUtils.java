/* Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): a disk cache of Serializable values, one file a key, in the app's cache folder. */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class CacheUtils {

    private static CacheUtils sDefault;

    private final File cacheDir;

    private CacheUtils(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static synchronized CacheUtils getInstance() {
        if (sDefault == null) {
            sDefault = new CacheUtils(new File(Utils.getApp().getCacheDir(), "cacheUtils"));
        }
        return sDefault;
    }

    private File file(String key) {
        return new File(cacheDir, "cu_" + key.hashCode());
    }

    public synchronized void put(String key, Serializable value) {
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            file(key).delete();
        }
    }

    /** null when nothing (readable) is stored under key. */
    public synchronized Object getSerializable(String key) {
        File file = file(key);
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public synchronized int getCacheCount() {
        String[] names = cacheDir.list((dir, name) -> name.startsWith("cu_"));
        return names == null ? 0 : names.length;
    }
}
