/* Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): writing files. */
package com.blankj.utilcode.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileIOUtils {

    private FileIOUtils() {
    }

    private static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        File parent = file.getParentFile();
        return file.isFile() || ((parent == null || parent.isDirectory() || parent.mkdirs()) && !file.isDirectory());
    }

    /** Writes (replacing) the file with everything read from is, and closes is. */
    public static boolean writeFileFromIS(File file, InputStream is) {
        if (is == null || !createOrExistsFile(file)) {
            return false;
        }
        try (InputStream in = is; OutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean writeFileFromBytesByStream(String filePath, byte[] bytes) {
        File file = filePath == null ? null : new File(filePath);
        if (bytes == null || !createOrExistsFile(file)) {
            return false;
        }
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
            os.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
