/*
 * Appends raw frame bytes, such as PCM audio or H.264 video, to a file in a folder on external
 * storage, up to a set number of frames per run. Callers call start to open a named file, then
 * saveFrameData for each frame, and finish to close it early. The open stream and frame count are
 * shared state across these calls. Once the limit is hit, the next save closes the stream, and
 * later saves only log until start is called again.
 */
package com.galnovik.fivesmart.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class HWFrameDataUtil {
    private static final String TAG = "HWPCMUtils->";
    public static final int MAX_FRAMES_NUMBER_DEFAULT = 512;
    public static final String FILE_TYPE_PCM = ".pcm";
    public static final String FILE_TYPE_H264 = ".h264";
    private static final String AECM_TEST_FOLDER = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "HWFrames";

    private File mFile;
    private FileOutputStream mFos;
    private int mMaxFramesNumber = MAX_FRAMES_NUMBER_DEFAULT;
    private int mFrameCout = 0;

    public HWFrameDataUtil() {
        File outFileFolder = new File(AECM_TEST_FOLDER);
        if (!outFileFolder.exists()) {
            outFileFolder.mkdir();
        }
    }

    public HWFrameDataUtil(int framesNumber) {
        this();
        // This is set after this(), so the folder is still created. A value of 0 makes the first
        // save close the file without writing anything.
        mMaxFramesNumber = framesNumber;
    }

    public void finish() {
        if (mFos != null) {
            try {
                mFos.close();
                mFos = null;
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    public void saveFrameData(byte[] frameData) {
        if (mFos != null) {
            // With the default of 512, calls 1 to 512 write their frame and the 513th flushes and
            // closes the stream.
            if (mFrameCout < mMaxFramesNumber) {
                HWLog.i(TAG + "(mFrameCout, frameData.length)(" + mFrameCout + ", " +
                        (frameData == null ? 0 : frameData.length) + ")" );
                try {
                    mFos.write(frameData, 0, frameData.length);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mFrameCout++;
            } else if (mFrameCout == mMaxFramesNumber) {
                HWLog.i(TAG + "mFrameCout reaeched max count" );
                try {
                    mFos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                finish();
            }
        } else {
            HWLog.i(TAG + "mFos == null" );
        }
    }

    public void start(String name, String fileType) {
        mFile = new File(AECM_TEST_FOLDER + File.separator + name  + fileType);
        if (!mFile.exists()) {
            try {
                mFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // Closes any stream left open by an earlier start, and resets the count so the new run
            // gets its full frame limit.
            finish();
            mFrameCout = 0;
            // The stream opens in append mode, so starting again with the same name adds to the
            // existing file instead of overwriting it.
            mFos = new FileOutputStream(mFile, true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

}
