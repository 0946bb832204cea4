/*
 * Captures microphone PCM on a background thread, runs each 160-sample frame through the shared
 * AudioProcessManager processor, pairs consecutive frames into 640 bytes and G.711-encodes each
 * pair for the registered callback. Open first calls Close, builds the AudioRecord, tells
 * HWAudioTrack that recording is on so playback frames reach the same processor, then starts
 * PlayThread. PlayThread reads through readData, which holds the AudioRecord.class lock that Open
 * and Close also take. Close stops the loop by setting bThreadExit and clearing mPlayThread. Set
 * the callback and encoding before Open; AEC and NS effects are created and released separately on
 * a caller-supplied session id.
 */
package com.galnovik.fivesmart.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Build;

import com.galnovik.fivesmart.audio.apm.AudioProcessManager;
import com.galnovik.fivesmart.codec.HWCodeAudioG711;
import com.galnovik.fivesmart.utils.HWAndroidSDKUtil;
import com.galnovik.fivesmart.utils.HWDataConverter;
import com.galnovik.fivesmart.utils.HWFrameDataUtil;
import com.galnovik.fivesmart.utils.HWLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Audio Record 类
 * @brief 负责音频录制功能
 */
public class HWAudioRecord {

    ///////////////////////////////////////////////////////////////////////////
    // audio recved callback
    ///////////////////////////////////////////////////////////////////////////
    public interface HWAudioCallBack{
        /**
         * byData holds nLen G.711 bytes encoded from two consecutive capture frames, and volume is
         * getVolume's value for the same PCM; the call runs on the capture thread.
         */
        void onCallBack(byte[] byData, int nLen, int volume);
    }

    ///////////////////////////////////////////////////////////////////////////
    // definitions
    ///////////////////////////////////////////////////////////////////////////
    private final static int FRAME_BUFFER_SIZE 			= 160;
    /**
     * Number of equal sub-blocks each frame is split into for the processor; at 1 the whole
     * 160-sample frame is passed at offset 0.
     */
    private final static int AEC_LOOP_COUNT 			= 1;

    ///////////////////////////////////////////////////////////////////////////
    // private member
    ///////////////////////////////////////////////////////////////////////////
    public 	volatile boolean 			bOpen 					= false;				// 是否已开启
    /**
     * Created, read and released only under the AudioRecord.class lock.
     */
    private volatile AudioRecord 		mAudioRecord 			= null;					// 音频录制对象
    /**
     * Identity token for the running capture thread: the loop keeps going only while this still
     * points at it, so clearing or replacing it ends the old thread.
     */
    private volatile PlayThread			mPlayThread 			= null;					// 播放线程
    private volatile boolean 			bThreadExit 			= false;				// 是否退出线程
    /**
     * First frame of a pending pair, as 320 little-endian bytes; null when the next frame starts a
     * new pair.
     */
    private volatile byte[]				mLastOutBuffer			= null;					// aec输出

    /**
     * 0 selects A-law and 1 selects mu-law; any other value leaves the encoded length at 0, so no
     * callback is made.
     */
    private volatile int                mEncode                 = 0;                    // 编码格式
    private HWAudioCallBack             mHWAudioCallBack        = null;                 // 回调
    private static HWAudioRecord		mHWAudioRecord 			= null;					// 静态对象

    private AcousticEchoCanceler mAECCanceler;			// AEC(Automatic Echo Cancellation, 声音回音消除)
    private NoiseSuppressor		 mNoiseSuppressor;		// 噪声抑制
    /**
     * Platform AGC attached in Open to the recorder's session, kept so Close can release it.
     */
    private AutomaticGainControl mAutomaticGainControl = null;	// 自控制增益

    private HWFrameDataUtil		 mHWPCMUtils_Before_Echo_Cancel = null;		// 回音消除前PCM音频数据管理者
    private HWFrameDataUtil		 mHWPCMUtils_After_Echo_Cancel  = null;		// 回音消除后PCM音频数据管理者

    ///////////////////////////////////////////////////////////////////////////
    // public interface
    ///////////////////////////////////////////////////////////////////////////
    public static HWAudioRecord GetInstance() {
        // Lazily creates the single shared instance; the constructor is private.
        if (null == mHWAudioRecord) {
            mHWAudioRecord = new HWAudioRecord();
        }
        return mHWAudioRecord;
    }

    /**
     * 设置回调
     * @param audioCallBack
     * 			[输入]：音频数据回调函数
     */
    public void setCallBack(HWAudioCallBack audioCallBack){
        mHWAudioCallBack = audioCallBack;
    }

    /**
     * 设置编码格式
     * @param nEncode
     * 			[输入]：0:g711a 1:g711u
     */
    public void setEncode(int nEncode){
        mEncode = nEncode;
    }

    /**
     * 关闭设备
     */
    public void Close() {
        // Set before taking the lock: the capture thread may be holding AudioRecord.class inside
        // read, and once that returns it sees these values and leaves its loop.
        bThreadExit = true;
        mPlayThread = null;
        synchronized (AudioRecord.class) {
            if (mAudioRecord != null) {
                if (bOpen) {
                    bOpen = false;
                    // stop is called only when recording was started, which bOpen records.
                    mAudioRecord.stop();
                }
                mAudioRecord.release();
                mAudioRecord = null;
                // Stops HWAudioTrack's thread from feeding played frames to the echo processor.
                HWAudioTrack.GetInstance().setRecording(false);
                HWLog.i("关闭音频采集成功");
            }
            if (mAutomaticGainControl != null) {
                mAutomaticGainControl.release();
                mAutomaticGainControl = null;
            }
            bOpen = false;
        }
    }

    /**
     * 判断使用硬件回音消除
     * @return
     */
    public static boolean isCurrentDeviceSupportAEC() {
        return AcousticEchoCanceler.isAvailable();
    }

    /**
     * 判断使用硬件噪音抑制
     * @return
     */
    public static boolean isCurrentDeviceSupportNS() {
        return NoiseSuppressor.isAvailable();
    }

    /**
     * 设置AEC开关
     * @param enabled
     * @return 设置AEC开关
     */
    public boolean setAECEnabled(boolean enabled) {
        // Returns false when initAEC has not created a canceler; otherwise returns the state the
        // effect reports after the change, which can differ from the request.
        if (null == mAECCanceler) {
            return false;
        }
        mAECCanceler.setEnabled(enabled);
        return mAECCanceler.getEnabled();
    }

    /**
     * 设置NS开关
     * @param enabled
     * @return NS开关
     */
    public boolean setNSEnabled(boolean enabled) {
        // Same pattern as setAECEnabled, for the noise suppressor created by initNS.
        if (null == mNoiseSuppressor) {
            return false;
        }
        mNoiseSuppressor.setEnabled(enabled);
        return mNoiseSuppressor.getEnabled();
    }

    /**
     * 打开设备
     * @param mFrequency
     * 			[输入]：频率 1为16000HZ 0为8000HZ
     * @param mAudioChan
     * 			[输入]：声道 1为双声道 0为单声道
     * @param mSampBit
     * 			[输入]：位数，1(16bit)与0(8bit)都按16bit采集（读取、处理与G.711编码都需16bit PCM）
     * @return 返回打开成功或失败
     */
    public boolean Open(int mFrequency, int mAudioChan, int mSampBit){
        HWLog.i("AEC HWAudioRecord Open(int mFrequency, int mAudioChan, int mSampBit) == (" +
                mFrequency + ", " + mAudioChan + ", " + mSampBit + ")");
        int sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes;
        // Tears down any previous recorder and capture thread so each Open starts with a new
        // AudioRecord.
        Close();
        synchronized(AudioRecord.class) {
            if (null != mAudioRecord) {
                return false;
            }
            // Example: Open(1, 0, 1) gives 16000 Hz mono 16-bit PCM; mSampBit is not read, since
            // capture is 16-bit in every case.
            sampleRateInHz 	= (mFrequency == 1) ? 16000 : 8000;
            channelConfig 	= (mAudioChan == 1) ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
            audioFormat 	= AudioFormat.ENCODING_PCM_16BIT;
            // getMinBufferSize returns a negative error code for unsupported settings, in which
            // case no recorder is built and false is returned; a usable size is doubled for the
            // recorder.
            bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
            if (bufferSizeInBytes > 0) {
                try {
                    // VOICE_COMMUNICATION is used when the helper's check against JELLY_BEAN
                    // passes, MIC otherwise.
                    if (HWAndroidSDKUtil.isMinSDKVersionOverSpecificVersion(Build.VERSION_CODES.JELLY_BEAN)) {
                        HWLog.i("audioSource == " + MediaRecorder.AudioSource.VOICE_COMMUNICATION);
                        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, // 此处需要匹配AudioManger的音频输出设置
                                sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes * 2);
                    } else {
                        HWLog.i("audioSource == " + MediaRecorder.AudioSource.MIC);
                        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, // 此处需要匹配AudioManger的音频输出设置
                                sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes * 2);
                    }
                    if (null == mAudioRecord) {
                        return false;
                    }

                    // 关闭自控制增益
                    if(AutomaticGainControl.isAvailable()){
                        // Bound to this recorder's session id and stored so Close can release it.
                        mAutomaticGainControl = AutomaticGainControl.create(mAudioRecord.getAudioSessionId());
                        if (null != mAutomaticGainControl) {
                            mAutomaticGainControl.setEnabled(false);
                        }
                    }

                    // Set before recording starts so the playback thread begins passing its frames
                    // through ProcessRenderStream, giving the capture side the far-end signal.
                    HWAudioTrack.GetInstance().setRecording(true);

                    mAudioRecord.startRecording();

                    bThreadExit = false;
                    // Close has just cleared mPlayThread, so each successful Open starts a fresh
                    // capture thread.
                    if (null == mPlayThread) {
                        mPlayThread = new PlayThread();
                        new Thread(mPlayThread).start();
                    }
                    bOpen = true;
                    HWLog.i("启动音频采集成功");
                    return true;
                } catch (Exception e) {
                    // On any exception the half-built recorder is released and playback is told
                    // recording is off; the method then returns false.
                    if (null != mAudioRecord) {
                        mAudioRecord.release();
                        mAudioRecord = null;
                    }
                    HWAudioTrack.GetInstance().setRecording(false);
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
     * 初始化AEC
     * @param defaultStreamId
     * @return
     */
    public boolean initAEC(int defaultStreamId) {
        // The effect is created once and reused on later calls; create returns null when it cannot
        // be attached to the given session, and false is returned.
        if (null == mAECCanceler) {
            mAECCanceler = AcousticEchoCanceler.create(defaultStreamId);
        }
        if (null == mAECCanceler) {
            return false;
        }
        mAECCanceler.setEnabled(true);
        HWLog.i("initAEC mAECCanceler is " + (mAECCanceler.getEnabled() ? "enable" : "disable"));
        return mAECCanceler.getEnabled();
    }

    /**
     * 初始化NS
     * @param defaultStreamId
     * @return
     */
    public boolean initNS(int defaultStreamId) {
        if (null == mNoiseSuppressor) {
            mNoiseSuppressor = NoiseSuppressor.create(defaultStreamId);
        }
        if (null == mNoiseSuppressor) {
            return false;
        }
        mNoiseSuppressor.setEnabled(true);
        HWLog.i("initNS mNoiseSuppressor is " + (mNoiseSuppressor.getEnabled() ? "enable" : "disable"));
        return mNoiseSuppressor.getEnabled();
    }

    /**
     * 释放AEC
     * @return
     */
    public boolean releaseAEC() {
        // Nothing to release counts as success; if release throws, the field keeps the old effect
        // and false is returned.
        if (null == mAECCanceler) {
            return true;
        }
        try {
            mAECCanceler.setEnabled(false);
            mAECCanceler.release();
            mAECCanceler = null;
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getMessage() != null) {
                HWLog.e(e.getMessage());
            }
            return false;
        }
        HWLog.i("releaseAEC mAECCanceler succeed!");
        return true;
    }

    /**
     * 释放NS
     * @return
     */
    public boolean releaseNS() {
        // Same handling as releaseAEC, for the noise suppressor.
        if (null == mNoiseSuppressor) {
            return true;
        }
        try {
            mNoiseSuppressor.setEnabled(false);
            mNoiseSuppressor.release();
            mNoiseSuppressor = null;
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getMessage() != null) {
                HWLog.e(e.getMessage());
            }
            return false;
        }
        HWLog.i("releaseNS mNoiseSuppressor succeed!");
        return true;
    }

    ///////////////////////////////////////////////////////////////////////////
    // private interface
    ///////////////////////////////////////////////////////////////////////////
    private HWAudioRecord() {

    }

    /**
     * 获取音量值
     * @param nLen
     * 			[输入]：PCM数据个数
     * @param pcmBuffer
     * 			[输入]：PCM数据
     * @return 返回音量值
     */
    private int getVolume(int nLen, byte[] pcmBuffer) {
        // Squares each 16-bit little-endian sample of pcmBuffer, divides the sum by nLen, then by
        // 100, then halves it. The sum is kept in a long, since it can exceed the int range.
        long sumOfSquares = 0;
        // With the capture thread's arguments pcmBuffer is 640 bytes (320 samples) and nLen is
        // 160: if every sample is 1000 the sum is 320,000,000, divided by 160 gives 2,000,000, by
        // 100 gives 20,000, halved gives 10,000. A trailing odd byte is skipped.
        for (int i = 0; i + 1 < pcmBuffer.length; i += 2) {
            // The low byte is masked to 0..255 and the high byte keeps its sign, so the short cast
            // yields the signed sample.
            int sample = (short) ((pcmBuffer[i] & 0xff) | (pcmBuffer[i + 1] << 8));
            sumOfSquares += (long) sample * sample;
        }
        int scale = (int) ((float) sumOfSquares / nLen) / 100;
        return Math.abs(scale) >> 1;
    }

    /**
     * 读取Mic输入数据
     * @param data
     * 			[输出]：PCM输出数据
     * @return 返回读取的数据个数，未打开时返回-3
     */
    private int readData(short[] data) {
        int nLen;
        synchronized (AudioRecord.class) {
            if (mAudioRecord == null || !bOpen) {
                return -3;
            }
            // Runs under the lock Close takes, so the recorder cannot be released mid-read; the
            // result is the count of shorts read or a negative AudioRecord error code.
            nLen = mAudioRecord.read(data, 0, data.length);
        }
        return nLen;
    }

    /**
     * 读线程类
     */
    public class PlayThread implements Runnable{
        @Override
        public void run() {
            int nEnLen                  = 0;
            short[] data                = null;
            byte[] dataIn               = null;
            byte[] dataEn               = null;
            int    nVl                  = 0;
            int    nReadLen             = 0;
            int    nLoop                = 0;

            // Ends once Close sets bThreadExit or mPlayThread no longer refers to this runnable.
            while(!bThreadExit && mPlayThread == this) {
                // 每帧都从默认增益开始
                int gainClevel = 200;
                // Each read asks for FRAME_BUFFER_SIZE (160) shorts: 20 ms at 8000 Hz mono, 10 ms
                // at 16000 Hz mono.
                data = new short[FRAME_BUFFER_SIZE];
                nReadLen = readData(data);
                // Close may have run while read was blocked; rechecking here stops the thread
                // before it touches the processor.
                if (mPlayThread != this) {
                    break;
                }
                // Short reads, read errors and readData's -3 are all discarded; the thread sleeps
                // 20 ms, one 8000 Hz frame, and tries again.
                if (nReadLen <= 0 || nReadLen != FRAME_BUFFER_SIZE) {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        if (e.getMessage() != null) {
                            HWLog.e(e.getMessage());
                        }
                    }
                    continue;
                }
                nEnLen = 0;

                //APM处理
                for(nLoop = 0; nLoop < AEC_LOOP_COUNT; nLoop++) {
                    // Each frame hands the processor the configured buffer delay, and with AGC on
                    // passes the analog level before ProcessCaptureStream and reads the updated
                    // level after it; gainClevel returns to 200 at the next frame.
                    AudioProcessManager.getInstance().getApm().SetStreamDelay(AudioProcessManager.getInstance().getAPConfig().getBufferDelay());

                    if(AudioProcessManager.getInstance().getAPConfig().getAgc())
                        AudioProcessManager.getInstance().getApm().AGCSetStreamAnalogLevel(gainClevel);

                    // With AEC_LOOP_COUNT at 1, startIdx is always 0.
                    int startIdx    = nLoop * FRAME_BUFFER_SIZE / AEC_LOOP_COUNT;
                    AudioProcessManager.getInstance().getApm().ProcessCaptureStream(data, startIdx);

                    if(AudioProcessManager.getInstance().getAPConfig().getAgc())
                        gainClevel   = AudioProcessManager.getInstance().getApm().AGCStreamAnalogLevel();

                    if (AudioProcessManager.getInstance().getAPConfig().getVad())
                        AudioProcessManager.getInstance().getApm().VADHasVoice();
                }

                //打包
                if(dataIn == null)
                    dataIn    = new byte[FRAME_BUFFER_SIZE * 2];
                // Packs the 160 shorts into 320 bytes low byte first, the order getVolume reads
                // them in.
                ByteBuffer.wrap(dataIn).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(data);

                //是否可编码
                if(mLastOutBuffer == null){
                    // The first frame of a pair is parked; nulling dataIn makes the next frame
                    // allocate a new array instead of overwriting the parked one.
                    mLastOutBuffer      = dataIn;   //缓存
                    dataIn              = null;
                    continue;
                }

                // The merged pair must be 640 bytes, two 320-byte frames; any other result drops
                // both frames and pairing restarts.
                dataIn   = HWDataConverter.mergeByteArray(mLastOutBuffer, dataIn);
                if(dataIn == null || dataIn.length != FRAME_BUFFER_SIZE * 2 * 2){
                    //非双整数个整数区
                    HWLog.i("AEC mAudioRecord aecOut.length == " + dataIn.length);
                    mLastOutBuffer      = null;
                    dataIn              = null;
                    continue;
                }

                // Without an encoder instance the pair is dropped.
                if (null == HWCodeAudioG711.GetInstance()) {
                    mLastOutBuffer      = null;
                    dataIn              = null;
                    continue;
                }
                // Sized to the 640-byte input; nEnLen, not the array length, tells the callback
                // how many bytes are valid.
                dataEn   = new byte[FRAME_BUFFER_SIZE * 2 * 2];
                if (mEncode == 0) {
                    nEnLen = HWCodeAudioG711.GetInstance().g711a_Encode(dataIn, dataEn, dataIn.length);
                }
                if (mEncode == 1) {
                    nEnLen = HWCodeAudioG711.GetInstance().g711u_Encode(dataIn, dataEn, dataIn.length);
                }

                // The callback runs only when encoding produced bytes; volume is measured on the
                // unencoded PCM pair.
                if (mHWAudioCallBack != null && nEnLen > 0) {
                    nVl = getVolume(nReadLen, dataIn);
                    mHWAudioCallBack.onCallBack(dataEn, nEnLen, nVl);
                }
                HWLog.i("AEC mAudioRecord (data, nReadLen, encode, nEnLen) == (" + data.length + ", " + nReadLen + ", " + dataIn.length + ", " + nEnLen + ")");

                //置空
                mLastOutBuffer      = null;
                dataIn              = null;
                dataEn              = null;
            }
        }
    }
}
