/*
 * Plays 16-bit PCM pushed in by callers, through a pool of 160-sample buffers and a playback
 * thread. putData splits each 640-byte packet into two frames, fills buffers got with Producer_Get
 * and queues them with Producer_Put; PlayThread takes them with Consumer_Get, passes them to the
 * shared AudioProcessManager processor as echo reference while HWAudioRecord reports recording,
 * writes them to the AudioTrack and returns them with Consumer_Put. Open must run before putData,
 * since it creates and seeds the pool; Close stops the thread by setting bThreadExit and clearing
 * mPlayThread.
 */
package com.galnovik.fivesmart.audio;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;

import com.galnovik.fivesmart.audio.apm.AudioProcessManager;
import com.galnovik.fivesmart.audio.apm.SyncQueue;
import com.galnovik.fivesmart.utils.HWLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Audio Track 类
 * @brief 负责音频播放功能
 */
public class HWAudioTrack {

    ///////////////////////////////////////////////////////////////////////////
    // definitions
    ///////////////////////////////////////////////////////////////////////////
    private static final int FRAME_BUFFER_SIZE = 160;
    /**
     * Sub-blocks per frame for ProcessRenderStream; at 1 the whole frame is passed at offset 0.
     */
    private static final int AEC_LOOP_COUNT = 1;
    private static final String TAG = "HWAudioTrack";

    ///////////////////////////////////////////////////////////////////////////
    // private member
    ///////////////////////////////////////////////////////////////////////////
    public volatile boolean bOpen = false;                                        // 是否已开启
    private volatile AudioTrack mAudioTrack = null;                                    // 音频播放对象
    /**
     * Identity token for the running playback thread; the loop exits once this no longer points at
     * it.
     */
    private volatile PlayThread mPlayThread = null;                                    // 播放线程
    private volatile boolean bThreadExit = false;                                  // 是否退出线程
    /**
     * Set by HWAudioRecord's Open and Close; while false, played frames skip the echo processor.
     */
    private volatile boolean mRecording = false;                                        // 是否正在录音
    /**
     * Buffer pool created on the first Open and kept across Close, so later Opens reuse it.
     */
    private SyncQueue<short[]> mReceveQueue;                                                // 播放数据队列

    private static HWAudioTrack mHWAudioTrack = null;                            // 静态对象

    ///////////////////////////////////////////////////////////////////////////
    // public interface
    ///////////////////////////////////////////////////////////////////////////
    public static HWAudioTrack GetInstance() {
        // Lazily creates the single shared instance; the constructor is private.
        if (null == mHWAudioTrack) {
            mHWAudioTrack = new HWAudioTrack();
        }
        return mHWAudioTrack;
    }

    /**
     * 关闭设备
     */
    public void Close() {
        // Set before the lock so PlayThread leaves its loop; writeData checks bOpen under the same
        // lock, so no write reaches a released track.
        bThreadExit = true;
        mPlayThread = null;
        synchronized (AudioTrack.class) {
            if (mAudioTrack != null) {
                if (bOpen) {
                    bOpen = false;
                    mAudioTrack.stop();
                }
                mAudioTrack.release();
                mAudioTrack = null;
                HWLog.i("关闭音频播放成功");
            }
            bOpen = false;
        }
        clearData();
    }

    /**
     * 打开设备
     *
     * @param mFrequency [输入]：频率 1为16000HZ 0为8000HZ
     * @param mAudioChan [输入]：声道 1为双声道 0为单声道
     * @param mSampBit   [输入]：位数 1为16bit 0为8bit
     * @return 返回打开成功或失败
     */
    public boolean Open(int mFrequency, int mAudioChan, int mSampBit) {
        int sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes;
        // Releases any previous track and playback thread first.
        Close();
        synchronized (AudioTrack.class) {
            if (null != mAudioTrack) {
                return false;
            }
            // mSampBit 0 selects 8-bit output, any other value 16-bit.
            sampleRateInHz = (mFrequency == 1) ? 16000 : 8000;
            channelConfig = (mAudioChan == 1) ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_OUT_MONO;
            audioFormat = (mSampBit == 0) ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
            if (mSampBit == 1) {
                audioFormat = AudioFormat.ENCODING_PCM_16BIT;
            }
            // A negative getMinBufferSize result means the settings are unsupported and Open
            // returns false; a usable size is multiplied by eight for the track.
            bufferSizeInBytes = AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
            if (bufferSizeInBytes > 0) {
                try {
                    mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, // 此处需要匹配AudioManger的音频输出设置
                            sampleRateInHz, channelConfig, audioFormat,
                            bufferSizeInBytes * 8, AudioTrack.MODE_STREAM);
                    if (null == mAudioTrack) {
                        return false;
                    }

                    // Creates the pool once with getSyncQueueBufferCount empty frames, handed in
                    // through Consumer_Put so they are the buffers putData later obtains with
                    // Producer_Get.
                    if (mReceveQueue == null) {
                        mReceveQueue = new SyncQueue<short[]>(AudioProcessManager.getInstance().getAPConfig().getSyncQueueBufferCount());
                        for (int i = 0; i < AudioProcessManager.getInstance().getAPConfig().getSyncQueueBufferCount(); i++) {
                            short[] data = new short[FRAME_BUFFER_SIZE];
                            try {
                                mReceveQueue.Consumer_Put(data);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                HWLog.i("AEC audioTrack putData for loop InterruptedException e == " + e.getMessage());
                            }
                        }
                    }

                    // The track is started before the thread begins writing to it.
                    mAudioTrack.play();

                    bThreadExit = false;
                    // Close has just cleared mPlayThread, so each successful Open starts a new
                    // playback thread.
                    if (null == mPlayThread) {
                        mPlayThread = new PlayThread();
                        new Thread(mPlayThread).start();
                    }
                    bOpen = true;
                    HWLog.i("启动音频播放成功");
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    if (e.getMessage() != null) {
                        HWLog.e(e.getMessage());
                    }
                }
            }
        }
        return false;
    }

    /**
     * 外部音频数据写入
     * @param byData
     * 			[输入]：外部音频数据
     * @param nLen
     * 			[输入]：外部音频数据个数
     */
    public void putData(byte[] byData, int nLen) {
        byte[] dataT    = null;
        short[] dataRtn = null;

        // String literals with equal text are one shared object, so this lock serializes every
        // putData caller.
        synchronized("HWAudioTrack") {
            // Only 640-byte packets, two frames of 160 16-bit samples, are accepted; null or any
            // other size is logged and ignored. nLen is only logged.
            if(byData == null || byData.length != FRAME_BUFFER_SIZE * 2 * 2){
                //非整数个双整数区
                HWLog.i("AEC audioTrack putData (data, data.length, nCount) == (" + byData + ", " + (byData == null ? 0 : byData.length) + ", " + nLen + ")");
                return;
            }

            // 每次写入两帧
            for(int nLoop = 0; nLoop < 2; nLoop++){
                //取原数据
                dataT   = new byte[FRAME_BUFFER_SIZE * 2];
                // Pass 0 copies bytes 0..319, pass 1 bytes 320..639.
                System.arraycopy(byData,  2 * nLoop * FRAME_BUFFER_SIZE, dataT, 0, FRAME_BUFFER_SIZE * 2);
                try {
                    // Waits up to the configured timeout for a free buffer; when none comes back
                    // that frame is dropped and logged, while the other half can still be queued.
                    dataRtn   =   mReceveQueue.Producer_Get(AudioProcessManager.getInstance().getAPConfig().getSyncQueueGetTimeout());
                    if(dataRtn != null){
                        //拷贝
                        ByteBuffer.wrap(dataT).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(dataRtn);
                        mReceveQueue.Producer_Put(dataRtn);
                    } else {
                        HWLog.i("AEC audioTrack putData buffer == null");
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    HWLog.i("AEC audioTrack putData InterruptedException e == " + e.getMessage());
                }
            }
        }
    }

    private void clearData(){
    }

    ///////////////////////////////////////////////////////////////////////////
    // private interface
    ///////////////////////////////////////////////////////////////////////////
    private HWAudioTrack() {
    }

    /**
     * 写音频数据
     * @param data
     * 			[输入]：PCM数据short 类型
     * @param nCount
     * 			[输入]：PCM数据个数
     */
    @SuppressLint("NewApi")
    private void writeData(short[] data, int nCount) {
        synchronized (AudioTrack.class) {
            // Writes only while the track exists and is open, under the lock Close takes before
            // releasing the track.
            if (nCount > 0 && mAudioTrack != null && bOpen) {
                HWLog.i("AEC audioTrack  writeData (byData, nCount, time) == (" + data.length + ", " + nCount + ", " + System.currentTimeMillis() + ")");
                mAudioTrack.write(data, 0, nCount);
            }
        }
    }

    /**
     * 写音频数据
     * @param data
     * 			[输入]：PCM数据 byte 类型
     * @param nCount
     * 			[输入]：PCM数据个数
     */
    @SuppressLint("NewApi")
    private void writeData(byte[] data, int nCount) {
        synchronized (AudioTrack.class) {
            if (nCount > 0 && mAudioTrack != null && bOpen) {
                HWLog.i("AEC audioTrack  writeData (byData, nCount, time) == (" + data.length + ", " + nCount + ", " + System.currentTimeMillis() + ")");
                // On API 23 and later the write does not block; older levels use the blocking
                // overload.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    mAudioTrack.write(data, 0, nCount, AudioTrack.WRITE_NON_BLOCKING);
                } else {
                    mAudioTrack.write(data, 0, nCount);
                }
            }
        }
    }

    /**
     * 播放线程类
     */
    public class PlayThread implements Runnable {
        @Override
        public void run() {
            short[] data = null;

            while (!bThreadExit && mPlayThread == this) {
                try {
                    // Waits up to the configured timeout for a filled frame; a null result is
                    // logged and the loop repeats, so the exit conditions are rechecked regularly.
                    data = mReceveQueue.Consumer_Get(AudioProcessManager.getInstance().getAPConfig().getSyncQueueGetTimeout());
                    if (data != null) {
                        //回声消除
                        if (mRecording){
                            for (int nLoop = 0; nLoop < AEC_LOOP_COUNT; nLoop++) {
                                int startIdx = nLoop * data.length / AEC_LOOP_COUNT;
                                if (!AudioProcessManager.getInstance().getAPConfig().getAecNone()) {
                                    AudioProcessManager.getInstance().getApm().ProcessRenderStream(data, startIdx);
                                }
                            }
                        }


                        if (mPlayThread == this) {
                            // The short overload is a blocking write in stream mode, which paces
                            // this loop to the playback rate.
                            writeData(data, data.length);
                        }

                        // Returns the buffer to the pool so putData can refill it; without this
                        // the pool would run dry.
                        mReceveQueue.Consumer_Put(data);

                    } else {
                        HWLog.i("AEC audioTrack PlayThread buffer == null");
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    HWLog.i("AEC audioTrack PlayThread InterruptedException e == " + e.getMessage());
                }
            }
        }
    }

    /**
     * Called by HWAudioRecord with true in Open and false in Close or when Open fails.
     */
    public void setRecording(boolean recording) {
        mRecording = recording;
    }
}
