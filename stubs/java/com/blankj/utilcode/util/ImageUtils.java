/* Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): image file checks. */
package com.blankj.utilcode.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {

    private ImageUtils() {
    }

    /** True when the file starts like a JPEG, PNG, GIF, BMP or WebP image. */
    public static boolean isImage(String filePath) {
        if (filePath == null) {
            return false;
        }
        byte[] b = new byte[12];
        try (InputStream is = new FileInputStream(filePath)) {
            if (is.read(b, 0, b.length) < 8) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        return (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8
                || (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G'
                || b[0] == 'G' && b[1] == 'I' && b[2] == 'F'
                || b[0] == 'B' && b[1] == 'M'
                || b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P';
    }
}
