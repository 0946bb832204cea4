/* Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): deleting files. */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class FileUtils {

    private FileUtils() {
    }

    public static boolean deleteFilesInDirWithFilter(String dirPath, FileFilter filter) {
        return deleteFilesInDirWithFilter(dirPath == null ? null : new File(dirPath), filter);
    }

    /** Deletes the entries of dir that filter accepts (folders with their contents). */
    public static boolean deleteFilesInDirWithFilter(File dir, FileFilter filter) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (filter.accept(file) && !delete(file)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!delete(child)) {
                    return false;
                }
            }
        }
        return file.delete();
    }
}
