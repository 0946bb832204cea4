/*
 * Copies the offline text model file out of the app's assets onto disk so it can be opened by
 * path. The constructor takes the asset manager and resolves the target directory, creating it if
 * needed. copyTextModel then copies the asset and stores the destination, which getTextModelPath
 * returns. That getter returns null until copyTextModel has run. A static map shared by all
 * instances decides whether an existing copy is overwritten.
 */
package com.zenvatra.balancingcar.balancingcar.baidu;

import android.content.Context;
import android.content.res.AssetManager;

import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class OfflineResource {

    private static final String MODEL_DIR_NAME = "baiduTTS";
    /**
     * Keyed by asset name; a missing or false entry makes copyResource overwrite the destination
     * file.
     */
    private static HashMap<String, Boolean> copiedFiles = new HashMap<>();
    public static final String VOICE_CODE = "F";
    private String textModelPath;
    private AssetManager assetManager;
    private String resourceDir;

    public OfflineResource(Context context) throws IOException {
        Context appContext = context.getApplicationContext();
        this.assetManager = appContext.getApplicationContext().getAssets();
        this.resourceDir = getResourceDir(appContext);
    }

    /**
     * Builds the destination as resourceDir + "/" + model, for example "<dir>/bd_etts_text.dat",
     * and returns that path; overwrite is on unless the map holds true for this name.
     */
    private String copyResource(String model) throws IOException {
        String dest = this.resourceDir + "/" + model;
        Boolean copied = copiedFiles.get(model);
        copyAsset(this.assetManager, model, dest, copied == null || !copied);

        String message = "文件复制成功：" + dest;
        return dest;
    }

    public static void copyAsset(AssetManager assetManager, String source, String dest, boolean isCover) throws IOException {
        File file = new File(dest);
        boolean exists = file.exists();
        // This reduces to returning early only when overwrite is off and the file already exists;
        // with overwrite on, the file is always rewritten.
        if (!isCover && (isCover || exists)) {
            return;
        }

        InputStream is = null;
        FileOutputStream fos = null;

        try {
            is = assetManager.open(source);
            fos = new FileOutputStream(dest);
            byte[] buffer = new byte[1024];

            int size;
            while ((size = is.read(buffer, 0, 1024)) >= 0) {
                fos.write(buffer, 0, size);
            }
        } finally {
            if (fos != null) {
                // The nested finally closes the input stream even if closing the output stream
                // throws.
                try {
                    fos.close();
                } finally {
                    if (is != null) {
                        is.close();
                    }
                }

            }
        }
    }

    /**
     * Prefers "<cache dir>/baiduTTS"; if that cannot be created it falls back to the app's
     * external files directory of the same name, and throws RuntimeException when neither can be
     * made.
     */
    public static String getResourceDir(Context context) {
        // 存放从assets复制出来的语音合成文件的目录
        String dir = AppStateManager.getSharedInstance().getAppCacheDir() + "/" + MODEL_DIR_NAME;
        if (!ensureDirExists(dir)) {
            dir = context.getExternalFilesDir(MODEL_DIR_NAME).getAbsolutePath();
            boolean result = ensureDirExists(dir);
            if (!result) {
                throw new RuntimeException("create model resources dir failed :" + dir);
            }
        }
        return dir;
    }

    /**
     * Returns true when the path already exists, whether directory or file, or when mkdirs creates
     * it along with any missing parents.
     */
    public static boolean ensureDirExists(String dirPath) {
        File file = new File(dirPath);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

    public String getTextModelPath() {
        return this.textModelPath;
    }

    public void copyTextModel() throws IOException {
        this.textModelPath = this.copyResource("bd_etts_text.dat");
    }

}
