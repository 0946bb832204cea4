/* Stand-in for Luban (top.zibin.luban): compresses each image into the cache folder as a JPEG, halving its size until its longer side is at most 1280 pixels; files it cannot decode are handed back as they are. */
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

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            files.add(new File(path));
            return this;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (File file : files) {
                results.add(compress(file));
            }
            return results;
        }

        private File compress(File file) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return file;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (bitmap == null) {
                return file;
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("cannot create " + dir);
            }
            // a name of its own: two pictures compressed in the same millisecond must not share a file
            File out = File.createTempFile(System.currentTimeMillis() + "_", "_" + file.getName() + ".jpg", dir);
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
