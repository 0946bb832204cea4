// Stands in for Luban (image compression): scales each image down to at most 1280 pixels on its
// longer side and writes it as a JPEG of quality 60 into the app's cache. Files of 100 KB or less,
// and files that are no image, are returned as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final long IGNORE_BYTES = 100 * 1024;

    private final Context context;
    private final List<String> paths = new ArrayList<>();

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        paths.add(path);
        return this;
    }

    public List<File> get() throws IOException {
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            files.add(compress(new File(path)));
        }
        return files;
    }

    private File compress(File source) throws IOException {
        if (source.length() <= IGNORE_BYTES) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return source;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            return source;
        }
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + source.getName().hashCode() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
