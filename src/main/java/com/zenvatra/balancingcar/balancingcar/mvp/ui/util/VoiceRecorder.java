/*
 * Records microphone audio into a new, randomly named file under a folder. There is one shared
 * recorder for AAC in MP4 and one for narrowband AMR. A caller sets the folder, listener and
 * handler, calls startRecording, polls getVolumeLevel while recording, and ends with stopRecording
 * to keep the file or cancelRecording to delete it. Both end paths go through release, which stops
 * and frees the MediaRecorder and sets it to null.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;
import java.util.UUID;

/**
 * 按住说话的录音：录到目录下的新文件，开始后回调 RecordListener，失败时给 Handler 发 -4。
 * AMR 格式的实例给语音助手用，另一个录 AAC。
 */
public class VoiceRecorder {

    public interface RecordListener {
        void onRecordStarted();
    }

    /**
     * Each is created on its first request; a dir passed on later requests is ignored, so setDir
     * is the way to change folders.
     */
    private static VoiceRecorder instance;
    private static VoiceRecorder amrInstance;

    /**
     * Fixed per instance; it selects both the encoding and the file extension.
     */
    private final boolean amr;
    private String dir;
    private String filePath;
    private MediaRecorder recorder;
    private RecordListener listener;
    private Handler handler;

    private VoiceRecorder(boolean amr, String dir) {
        this.amr = amr;
        this.dir = dir;
    }

    /**
     * Synchronized so two threads cannot create two instances.
     */
    public static synchronized VoiceRecorder getInstance(String dir) {
        if (instance == null) {
            instance = new VoiceRecorder(false, dir);
        }
        return instance;
    }

    public static synchronized VoiceRecorder getInstance(boolean amr, String dir) {
        if (!amr) {
            return getInstance(dir);
        }
        if (amrInstance == null) {
            amrInstance = new VoiceRecorder(true, dir);
        }
        return amrInstance;
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getFilePath() {
        return filePath;
    }

    public void startRecording() {
        try {
            File folder = new File(dir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The extension follows the format: .amr for AMR, .m4a for MPEG-4 AAC.
            File file = new File(folder, UUID.randomUUID().toString() + (amr ? ".amr" : ".m4a"));
            // Set before prepare, so after a failure it still names the file that was attempted.
            filePath = file.getAbsolutePath();
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            if (amr) {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            } else {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            recorder.setOutputFile(filePath);
            // Source, format, encoder and output file must be set, in this order, before prepare;
            // MediaRecorder throws otherwise.
            recorder.prepare();
            recorder.start();
            if (listener != null) {
                listener.onRecordStarted();
            }
        } catch (Exception e) {
            // Any failure frees the recorder and reports -4 through the handler; the listener is
            // not called.
            e.printStackTrace();
            release();
            if (handler != null) {
                handler.sendEmptyMessage(-4);
            }
        }
    }

    /**
     * @return 1 到 maxLevel 之间的音量等级
     */
    public int getVolumeLevel(int maxLevel) {
        if (recorder != null) {
            try {
                // getMaxAmplitude returns 0 to 32767. With maxLevel 7 and amplitude 16384: 7 *
                // 16384 / 32768 + 1 = 4.
                return maxLevel * recorder.getMaxAmplitude() / 32768 + 1;
            } catch (Exception ignored) {
            }
        }
        // When there is no recorder, or the read fails, the lowest level is returned.
        return 1;
    }

    public void stopRecording() {
        release();
    }

    public void cancelRecording() {
        release();
        if (filePath != null) {
            // Still deletes the last file even if recording had already stopped, because filePath
            // is kept.
            new File(filePath).delete();
        }
    }

    private void release() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (Exception e) {
            // The broken take is deleted; the path stays, so callers find no file there.
            if (filePath != null) {
                new File(filePath).delete();
            }
        }
        // Runs whether stop succeeded or not. Setting recorder to null makes a second release
        // return at once.
        recorder.release();
        recorder = null;
    }
}
