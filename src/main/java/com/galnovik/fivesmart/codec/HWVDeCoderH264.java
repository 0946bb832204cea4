/*
 * Decodes H.264 or, when type is 1, H.265 video with Android's MediaCodec, either rendering to a
 * Surface or handing decoded YUV Images to a Callback. Open creates or reuses the codec,
 * configures it for the chosen mime and output, and starts it. Callers then push frames through
 * onFrame(HWFrameInfo) into a FIFO guarded by mLock. A background DecodeRunnable drains that FIFO
 * through onFrame(byte[], int, long, boolean), which fills one input buffer, flags it by NAL type
 * and collects any finished output, all under the same lock. Close stops the codec but keeps it
 * for a later Open with the same mime, while release frees it and drops the callback.
 */
package com.galnovik.fivesmart.codec;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import com.galnovik.fivesmart.hwsdk.HWFrameInfo;
import com.galnovik.fivesmart.utils.HWFrameDataUtil;
import com.galnovik.fivesmart.utils.HWLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * android5.0 以下的版本mediacodec都是需要同步处理的 <br/>
 * android5.0以上则可以调用decodeAsync异步处理
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class HWVDeCoderH264 {

    /**
     * 对象锁.
     */
    private final Object mLock = new Object();

    /**
     * 解码器
     */
    private volatile MediaCodec mMediaDeCodec = null;

    /**
     * The mime mMediaDeCodec was created for.
     */
    private String mDeCodecMime;

    /**
     * 解码器打开标志.
     */
    private volatile boolean bOpen;

    /**
     * 绘制的Surface.
     */
    private Surface mSurface;

    private HWFrameDataUtil mHWH264DataUtil;

    /**
     * 开始时间
     */
    private long startMS;
    
    /**
     * 是否使用的是YUV数据.
     */
    private boolean isUseYuv;

    /**
     * 解码器回调.
     */
    public interface Callback {
        
        /**
         * YUV数据获取.
         * @param image - YUV数据信息
         */
        void getYuvImage(Image image);
        
        /**
         * 渲染开始回调.
         */
        void onRenderStart();

        /**
         * 视频宽高变换回调.
         * @param width - 宽
         * @param height - 高
         */
        void onMediaFormatChanged(int width, int height);
    }

    /**
     * 回调接口.
     */
    private Callback mCallback;

    /**
     * Appended after the "rts_speed"/"rec_speed" prefixes in every log line, so one decoder's logs
     * can be told apart from another's; string concatenation prints "null" until setLogTag is
     * called.
     */
    private String mLogTag;
    
    /**
     * Set by Open. It chooses the mime (1 gives HEVC, any other value gives AVC) and also picks
     * which NAL header parser classifies each input frame: 1 selects the H.265 rule and 0 the
     * H.264 rule.
     */
    private int type;
    
    /**
     * FIFO of pending frames, created lazily by onFrame(HWFrameInfo) and emptied from the head by
     * getFrame; both sides touch it only while holding mLock.
     */
    private ArrayList<HWFrameInfo> mHWFrameInfos;

    /**
     * Runs DecodeRunnable; started by onFrame(HWFrameInfo) while the decoder is open.
     */
    private Thread mDecodeThread;


    private class DecodeThread extends Thread {
        public DecodeThread() {
            decodeAsync();
        }
    }

    /**
     * Mediacodec的异步处理，5.0以上使用.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void decodeAsync() {
        // MediaCodec.setCallback and getInputBuffer(int) exist only from API 21, so on older
        // releases nothing is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // In callback mode the codec itself hands out input and output indices, so frames are
            // pulled from the shared queue as input buffers free up instead of by a polling loop.
            mMediaDeCodec.setCallback(new MediaCodec.Callback() {
                
                @Override
                public void onError(MediaCodec codec, MediaCodec.CodecException e) {
                    
                    HWLog.e("rts_speed" + mLogTag + "==========onError==========");
                       
                }
                
                @Override
                public void onInputBufferAvailable(MediaCodec codec, int index) {
                    // Each free input index takes at most one frame from the head of the queue, in
                    // arrival order.
                    HWLog.e("rts_speed" + mLogTag + "==========onInputBufferAvailable==========");

                    HWFrameInfo hwFrameInfo = getFrame();

                    if (null != hwFrameInfo) {

                        // A frame needs at least five bytes here, because its NAL header is read
                        // at index 4, right after a four-byte start code.
                        byte frameData[] = hwFrameInfo.mFrameData;

                        if (null != frameData && frameData.length > 0) {

                            if(index >= 0){
                                
                                // The index comes from the codec in this callback, so the matching
                                // buffer is fetched directly by index.
                                ByteBuffer buffer = codec.getInputBuffer(index);
                                
                                if( null != buffer){
                                    
                                    // clear() resets position to 0 and limit to capacity, so the
                                    // put below writes from the buffer start; queueInputBuffer is
                                    // then given offset 0 and the full frame length.
                                    buffer.clear();
                                    
                                    buffer.put(frameData, 0, frameData.length);
                                    
                                    // type 1 reads the H.265 header and type 0 the H.264 header;
                                    // the header decides which flag the buffer is queued with.
                                    if(type == 1){
                                        
                                        // H265: NAL类型 32/33/34 为 VPS/SPS/PPS
                                        switch ((frameData[4] & 0x7E) >> 1) {
                                        
                                        // H.265 NAL type is bits 1..6 of the first header byte.
                                        // For example a header byte of 0x40 gives (0x40 & 0x7E) >>
                                        // 1 = 32, and 0x42 gives 33, so parameter sets are marked
                                        // as codec config.
                                        case 32:
                                        case 33:
                                        case 34:
                                            
                                            /*
                                             * BUFFER_FLAG_CODEC_CONFIG 00000002
                                             * (java.lang.Integer) 2
                                             */
                                            codec.queueInputBuffer(index,
                                                    0, frameData.length,
                                                    hwFrameInfo.nFrametime,
                                                    MediaCodec.BUFFER_FLAG_CODEC_CONFIG);
                                            
                                            break;

                                        // Types 17 to 21 are treated as key frames. For example a
                                        // header byte of 0x26 gives (0x26 & 0x7E) >> 1 = 19 and is
                                        // queued with BUFFER_FLAG_KEY_FRAME.
                                        case 19:
                                        case 20:
                                        case 17:
                                        case 18:
                                        case 21:
                                            // I frame
                                            /*
                                             * BUFFER_FLAG_KEY_FRAME 00000001
                                             * (java.lang.Integer) 1
                                             */
                                            codec.queueInputBuffer(index,
                                                    0, frameData.length,
                                                    hwFrameInfo.nFrametime,
                                                    MediaCodec.BUFFER_FLAG_KEY_FRAME);

                                            break;
                                            // P frame
                                        default:

                                            // Every other NAL type, including type 16, is queued
                                            // with no flags.
                                            codec.queueInputBuffer(index,
                                                    0, frameData.length,
                                                    hwFrameInfo.nFrametime,
                                                    0);
                                            break;
                                        }

                                    }else if(type == 0){
                                        
                                        // H.264 NAL type is the low five bits of the header byte.
                                        // For example 0x67 & 0x1F = 7 and 0x68 & 0x1F = 8, the
                                        // parameter sets, while 0x65 & 0x1F = 5 is the key frame
                                        // case below.
                                        switch (frameData[4] & 0x1F) {
                                        
                                        // Parameter-set NALs are flagged as codec config, so the
                                        // codec consumes them as configuration rather than as a
                                        // picture.
                                        case 7:
                                        case 8:
                                            /*
                                             * BUFFER_FLAG_CODEC_CONFIG 00000002
                                             * (java.lang.Integer) 2
                                             */
                                            codec.queueInputBuffer(index,
                                                    0, frameData.length,
                                                    hwFrameInfo.nFrametime,
                                                    MediaCodec.BUFFER_FLAG_CODEC_CONFIG);
                                            break;

                                        // Only type 5 is marked as a key frame in H.264; types 1
                                        // and others fall to the default branch with flag 0.
                                        case 5:
                                            // I frame
                                            /*
                                             * BUFFER_FLAG_KEY_FRAME 00000001
                                             * (java.lang.Integer) 1
                                             */
                                            codec.queueInputBuffer(index,
                                                    0, frameData.length,
                                                    hwFrameInfo.nFrametime,
                                                    MediaCodec.BUFFER_FLAG_KEY_FRAME);

                                            break;
                                            // P frame
                                        default:

                                            // Non-key slices and any other NAL unit are queued
                                            // with flag 0, using the frame time as presentation
                                            // time.
                                            codec.queueInputBuffer(index,
                                                    0, frameData.length,
                                                    hwFrameInfo.nFrametime,
                                                    0);
                                            break;
                                        }

                                    }

                                }
                                
                            }
                        }
                    }

                }

                @Override
                public void onOutputBufferAvailable(MediaCodec codec, int index,
                        MediaCodec.BufferInfo info) {
                    HWLog.e("rts_speed" + mLogTag + "==========onOutputBufferAvailable==========");
                    // A codec-config output carries no picture, so its size is zeroed before the
                    // buffer is handed back.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        info.size = 0;
                    }
                    // Rendering is requested only while a Surface exists and is still valid;
                    // otherwise the buffer is just returned to the codec.
                    codec.releaseOutputBuffer(index, mSurface != null && mSurface.isValid());

                     // Fires onRenderStart once per session, on the first output buffer of any
                     // kind; Close or setRenderStarted(false) clears the flag again.
                     if (!isRenderStarted && mCallback != null) {
                         isRenderStarted = true;
                         mCallback.onRenderStart();
                         HWLog.d("rts_speed" + mLogTag
                                 + "=====================" + "O(∩_∩)Oo。开始渲染。oO(∩_∩)O"
                                 + "=====================");
                         HWLog.d("rec_speed" + mLogTag
                                 + "=====================" + "O(∩_∩)Oo。开始渲染。oO(∩_∩)O"
                                 + "=====================");
                     }
                }


                @Override
                public void onOutputFormatChanged(MediaCodec codec,
                        MediaFormat format) {

                    HWLog.e("rts_speed" + mLogTag + "==========onOutputFormatChanged==========");
                    // The new size is read from the codec's current output format, then reported
                    // to the callback as width and height.
                    MediaFormat outputFormat = mMediaDeCodec.getOutputFormat();
                    int outputFrameWidth = outputFormat.getInteger(MediaFormat.KEY_WIDTH);
                    int outputFrameHeight = outputFormat.getInteger(MediaFormat.KEY_HEIGHT);
                    HWLog.d("rts_speed" + mLogTag + "INFO_OUTPUT_FORMAT_CHANGED, (width, height)======(" + outputFrameWidth + ", " + outputFrameHeight + ")");

                    HWLog.d("rec_speed" + mLogTag + "INFO_OUTPUT_FORMAT_CHANGED, (width, height)======("
                            + outputFrameWidth + ", " + outputFrameHeight + ")");
                    // The callback is optional; without one the size change is only logged.
                    if (mCallback != null) {
                        mCallback.onMediaFormatChanged(outputFrameWidth, outputFrameHeight);
                    }
                    
                }
            });

        }
    }

    
    
    /**
     * Synchronous decode loop, run on the thread started by onFrame(HWFrameInfo). It keeps pulling
     * frames until the decoder is closed or released.
     */
    private class DecodeRunnable implements Runnable {
        @Override
        public void run() {
            // bOpen and mMediaDeCodec are volatile, so a Close or release on another thread is
            // seen on the next pass and ends the loop.
            while (null != mMediaDeCodec && bOpen) {

                // getFrame returns null when the queue is empty; the loop then simply tries again
                // without decoding anything.
                HWFrameInfo hwFrameInfo = getFrame();

                if (null != hwFrameInfo) {

                   
                    // 数据解码过程
                    onFrame(hwFrameInfo.mFrameData, hwFrameInfo.nFrameLen /*
                                                                            * length
                                                                            */,
                            hwFrameInfo.nFrametime,
                            mSurface != null && mSurface.isValid());

                }

            }

        }

    }

    /**
     * FIFO take from the head of the queue. Returns null when the queue was never created or is
     * empty. Taken under mLock, as onFrame(HWFrameInfo) adds under it.
     */
    private HWFrameInfo getFrame() {
        
        // Stays null when the queue was never created or is empty, and the caller treats null as
        // "nothing to decode".
        HWFrameInfo hwFrameInfo = null;
        
        synchronized (mLock) {
            if(null != mHWFrameInfos){
                if(mHWFrameInfos.size() != 0){
                    // remove(0) takes the oldest frame and shifts the rest down, so the cost grows
                    // with the number of queued frames.
                    hwFrameInfo = mHWFrameInfos.remove(0);
                }
            }
        }
        
        return hwFrameInfo;
    }

    // /////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // H264解码
    // /////////////////////////////////////////////////////////////////////////////////////////////////////////////

    
    /**
     * 睡眠.
     * @param bufferInfo - bufferInfo
     */
    private void sleep(MediaCodec.BufferInfo bufferInfo) {

        long currentTimes = System.currentTimeMillis();
        
        long sleepTime = bufferInfo.presentationTimeUs / 1000 - (currentTimes - startMS);

        HWLog.d("rts_speed" + mLogTag + " (bufferInfo.presentationTimeUs, currentTimes, startMS, sleepTime) == ("
                + bufferInfo.presentationTimeUs + ", " + currentTimes + ", " + startMS
                + ", " + sleepTime + ")");
        
        if (sleepTime > 0) {

            try {

                Thread.sleep(sleepTime);

            } catch (InterruptedException e) {

                e.printStackTrace();
            }
        }

    }

    /**
     * 关闭解码器.
     */
    public void Close() {

        // Calling Close on a decoder that isn't open does nothing and logs nothing.
        if (bOpen) {
            
            long end = System.currentTimeMillis();

            try {

                // Cleared first, so the next session reports onRenderStart again on its first
                // rendered output.
                isRenderStarted = false;

                if (null != mMediaDeCodec) {

                    // bOpen is dropped before stop() so the decode loop, which checks it every
                    // pass, stops submitting frames.
                    if (bOpen) {

                        bOpen = false;

                        // stop() returns the codec to the uninitialized state without freeing it;
                        // Open can configure and start the same instance again when the mime
                        // matches.
                        mMediaDeCodec.stop();

                    }

                    HWLog.i("关闭H264解码成功");

                } else {

                    // With no codec there is nothing to stop, so only the flag is cleared.
                    bOpen = false;
                }
            } catch (Exception e) {

                HWLog.e("rts_speed" + mLogTag + "Close e==" + e.getMessage());

                HWLog.e("rec_speed" + mLogTag + "Close e==" + e.getMessage());

                e.printStackTrace();

                if (e.getMessage() != null) {
                    HWLog.e(e.getMessage());
                }

            } finally {

                // end holds the start time here, so this logs how many milliseconds Close took.
                HWLog.d("rts_speed" + mLogTag + "关闭H264解码器耗时" + (System.currentTimeMillis() - end));

                HWLog.d("rec_speed" + mLogTag + "关闭H264解码器耗时" + (System.currentTimeMillis() - end));

            }
        }
    }

    /**
     * 打开流进行解码.
     *  
     * @param nWdith - 宽
     * @param nHeight - 高
     * @param surface - mSurface
     * @param isUseYuv - 是否使用的是YUV数据
     * @param type - 编码方式，1为h265模式，其他值为h264模式
     * @return 打开结果
     */
    @SuppressLint("InlinedApi")
    public boolean Open(int nWdith, int nHeight, Surface surface, boolean isUseYuv, int type) {

        // Holding mLock keeps Open from running while a frame is being decoded or the codec is
        // being released.
        synchronized (mLock) {

            long start = System.currentTimeMillis();

            // Surface, YUV mode and type are stored on every call, even when the decoder is
            // already open; in that case no reconfiguration happens and false is returned.
            this.mSurface = surface;
            
            this.isUseYuv = isUseYuv;

            this.type = type;
            
            boolean bParam = false;
            
            // Any type other than 1 selects AVC here.
            String av = MediaFormat.MIMETYPE_VIDEO_AVC;
            if(type == 1){
                av = MediaFormat.MIMETYPE_VIDEO_HEVC;
            }
            // When already open the method skips all codec work and returns false, so callers must
            // Close before opening with new settings.
            if (!bOpen) {

                try {
                    
                    // An instance kept from an earlier Close is reused when it decodes the same
                    // mime, instead of creating a new one.
                    if (null != mMediaDeCodec && !av.equals(mDeCodecMime)) {
                        // A kept codec built for another mime can't decode this stream, so it is
                        // freed and a new one is created below.
                        mMediaDeCodec.release();
                        mMediaDeCodec = null;
                    }
                    // Either no codec existed, or the kept one was just freed because its mime
                    // differed.
                    if (null == mMediaDeCodec) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            
                            mMediaDeCodec = MediaCodec
                                    .createDecoderByType(av);

                        } else {

                            mMediaDeCodec = MediaCodec
                                    .createDecoderByType(av);
                        }
                        // Recorded so the next Open can tell whether this instance matches the
                        // requested mime.
                        mDeCodecMime = av;
                    }

                    if (null != mMediaDeCodec) {

                        // Width and height are the caller's hint; the size actually decoded is
                        // reported later through onMediaFormatChanged.
                        MediaFormat videoFormat = MediaFormat
                                .createVideoFormat(av,
                                        nWdith, nHeight);

                        if (null != videoFormat) {

                            // In YUV mode the codec is configured without a Surface and with the
                            // flexible YUV 420 color format, so decoded frames can be read as
                            // Images.
                            if (isUseYuv) {
                                int colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible;
                                videoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
                                mMediaDeCodec.configure(videoFormat, null, null, 0);
                            } else {
                                // In Surface mode decoded frames go straight to mSurface when
                                // their buffers are released with render set to true.
                                mMediaDeCodec.configure(videoFormat, mSurface, null, 0);
                            }

                            // start() comes before bOpen is set, so onFrame never feeds a codec
                            // that isn't running.
                            mMediaDeCodec.start();

                            // With bOpen now true, the next onFrame(HWFrameInfo) call starts the
                            // decode thread; frames queued before this point wait for that call.
                            bOpen = true;

                            bParam = true;

                            HWLog.i("启动H264解码成功");

                        }

                    }

                } catch (Exception e) {

                    HWLog.e("rts_speed" + mLogTag + "Open e==" + e.getMessage());

                    HWLog.e("rec_speed" + mLogTag + "Open e==" + e.getMessage());

                    e.printStackTrace();

                    if (e.getMessage() != null) {
                        HWLog.e(e.getMessage());
                    }

                } finally {

                    HWLog.d("rts_speed" + mLogTag + "打开H264解码器耗时"
                            + (System.currentTimeMillis() - start));

                    HWLog.d("rec_speed" + mLogTag + "打开H264解码器耗时"
                            + (System.currentTimeMillis() - start));

                }
            }

            // True only when the codec was configured and started in this call; an exception or an
            // already-open decoder gives false.
            return bParam;
        }

    }

    /**
     * 判断是解码器是否打开.
     * @return 解码状态
     */
    public boolean isOpen() {

        // bOpen is volatile, so this read sees changes made on other threads without taking mLock.
        return bOpen;
    }

    /**
     * Appends to the frame queue under mLock and creates the list on first use. The queue has no
     * size limit. While the decoder is open, a decode thread is started if none is running, and it
     * drains the queue until the decoder is closed.
     */
    public void onFrame(HWFrameInfo frameInfo) {

        // The same lock guards the queue in getFrame and the whole decode step, so this call waits
        // while a frame is inside the codec.
        synchronized (mLock) {
            
            // The queue is created on the first frame; frames added before Open are kept and
            // decoded after the decode thread starts.
            if(mHWFrameInfos == null){
                mHWFrameInfos = new ArrayList<HWFrameInfo>();
            }
            
            mHWFrameInfos.add(frameInfo);

            // At most one decode thread runs at a time. A new one starts only after an earlier one
            // has ended, which happens when the decoder is closed.
            if (bOpen && (mDecodeThread == null || !mDecodeThread.isAlive())) {
                mDecodeThread = new Thread(new DecodeRunnable());
                mDecodeThread.start();
            }
        }
        
    }

    /**
     * 处理一帧数据.
     * 该方法线程阻塞.
     * @param hevcData - 数据源
     * @param length - 数据长度
     * @param timeMs - 时间戳
     */
    @SuppressLint({"InlinedApi", "NewApi"})
    public void onFrame(byte[] hevcData, int length, long timeMs, boolean render) {

        // The lock is held through the blocking input dequeue below, so producers and Open wait
        // until the codec frees an input buffer.
        synchronized (mLock) {

            // A null codec, a closed decoder or null data returns at once, and the frame is
            // dropped.
            if (null != mMediaDeCodec) {

                if (bOpen) {

                    if (null != hevcData) {

                        // 接收数据
                        saveFrames(hevcData);

                        try {
                            
                            long startTime = System.currentTimeMillis();
                            
                            // timeoutUs 微秒，-1为无限等待
                            int inIndex = -1;
                            // A timeout of -1 waits without limit for a free input buffer.
                            inIndex = mMediaDeCodec.dequeueInputBuffer(-1);
                            
                            
                            // A negative index means no buffer was obtained; then neither input
                            // nor output is handled in this call.
                            if (inIndex >= 0) {

                                ByteBuffer buffer = null;
                                
                                // Before API 21 input buffers come from the getInputBuffers array;
                                // later releases fetch a single buffer by index.
                                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
                                    buffer = mMediaDeCodec.getInputBuffers()[inIndex];
                                }else{
                                    buffer = mMediaDeCodec.getInputBuffer(inIndex);
                                }

                                if (buffer != null) {

                                    // clear() resets position to 0 and limit to capacity, so the
                                    // frame is written from the buffer start.
                                    buffer.clear();

                                    // length must not exceed hevcData.length or the buffer's
                                    // capacity; otherwise put throws and the exception is caught
                                    // and logged below.
                                    buffer.put(hevcData, 0, length);

                                    // type 1 is read as H.265 and type 0 as H.264, both from the
                                    // NAL header at index 4, right after a four-byte start code.
                                    if (type == 1) {

                                        // H265: NAL类型 32/33/34 为 VPS/SPS/PPS
                                        switch ((hevcData[4] & 0x7E) >> 1) {
                                        // (byte & 0x7E) >> 1 gives the H.265 NAL type. For example
                                        // 0x40, 0x42 and 0x44 give 32, 33 and 34, the parameter
                                        // sets, which are queued as codec config.
                                        case 32:
                                        case 33:
                                        case 34:
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                                /* BUFFER_FLAG_CODEC_CONFIG 00000002 (java.lang.Integer) 2 */
                                                mMediaDeCodec
                                                        .queueInputBuffer(
                                                                inIndex,
                                                                0,
                                                                length,
                                                                timeMs,
                                                                MediaCodec.BUFFER_FLAG_CODEC_CONFIG);
                                            } else {
                                                /* BUFFER_FLAG_CODEC_CONFIG 00000002 (java.lang.Integer) 2 */
                                                mMediaDeCodec
                                                        .queueInputBuffer(
                                                                inIndex,
                                                                0,
                                                                length,
                                                                timeMs,
                                                                MediaCodec.BUFFER_FLAG_CODEC_CONFIG);
                                            }

                                            break;

                                        // Types 17 to 20 are flagged as key frames. For example
                                        // 0x26 gives (0x26 & 0x7E) >> 1 = 19.
                                        case 19:
                                        case 20:
                                        case 17:
                                        case 18:
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                                // I frame
                                                /* BUFFER_FLAG_KEY_FRAME 00000001 (java.lang.Integer) 1 */
                                                mMediaDeCodec.queueInputBuffer(inIndex, 0,
                                                        length, timeMs,
                                                        MediaCodec.BUFFER_FLAG_KEY_FRAME);
                                            } else {
                                                // I frame
                                                /* BUFFER_FLAG_KEY_FRAME 00000001 (java.lang.Integer) 1 */
                                                mMediaDeCodec.queueInputBuffer(inIndex, 0,
                                                        length, timeMs,
                                                        MediaCodec.BUFFER_FLAG_KEY_FRAME);
                                            }
                                            break;

                                        // Type 21 is also queued as a key frame, in its own case.
                                        case 21:
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                                // I frame
                                                /* BUFFER_FLAG_KEY_FRAME 00000001 */
                                                mMediaDeCodec.queueInputBuffer(inIndex, 0,
                                                        length, timeMs,
                                                        MediaCodec.BUFFER_FLAG_KEY_FRAME);
                                            } else {
                                                // I frame
                                                /* BUFFER_FLAG_KEY_FRAME 00000001 */
                                                mMediaDeCodec.queueInputBuffer(inIndex, 0,
                                                        length, timeMs,
                                                        MediaCodec.BUFFER_FLAG_KEY_FRAME);
                                            }
                                            break;

                                        // P frame
                                        default:
                                            // Every other H.265 NAL type, including 16, is queued
                                            // with flag 0. The timestamp is passed unchanged as
                                            // the presentation time.
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                                                mMediaDeCodec.queueInputBuffer(inIndex, 0,
                                                        length, timeMs, 0);

                                            } else {

                                                mMediaDeCodec.queueInputBuffer(inIndex, 0,
                                                        length, timeMs, 0);
                                            }
                                            break;
                                        }
                                    }else if (type == 0) { //h264
                                        
                                        // The low five bits give the H.264 NAL type. For example
                                        // 0x67 & 0x1F = 7, so the frame is queued as codec config.
                                        switch (hevcData[4] & 0x1F) {
                                        // SPS (7) and PPS (8) are flagged as configuration, so the
                                        // codec does not treat them as pictures.
                                        case 7:
                                        case 8:
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                                /* BUFFER_FLAG_CODEC_CONFIG 00000002 (java.lang.Integer) 2 */
                                                mMediaDeCodec
                                                        .queueInputBuffer(
                                                                inIndex,
                                                                0,
                                                                length,
                                                                timeMs,
                                                                MediaCodec.BUFFER_FLAG_CODEC_CONFIG);
                                            } else {
                                                /* BUFFER_FLAG_CODEC_CONFIG 00000002 (java.lang.Integer) 2 */
                                                mMediaDeCodec
                                                        .queueInputBuffer(
                                                                inIndex,
                                                                0,
                                                                length,
                                                                timeMs,
                                                                MediaCodec.BUFFER_FLAG_CODEC_CONFIG);
                                            }

                                            break;

                                        // Only IDR slices (type 5, as in 0x65 & 0x1F = 5) are
                                        // flagged as key frames.
                                        case 5:

                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                                // I frame
                                                /* BUFFER_FLAG_KEY_FRAME 00000001 (java.lang.Integer) 1 */
                                                mMediaDeCodec.queueInputBuffer(inIndex, 0,
                                                        length, timeMs,
                                                        MediaCodec.BUFFER_FLAG_KEY_FRAME);
                                            } else {
                                                // I frame
                                                /* BUFFER_FLAG_KEY_FRAME 00000001 (java.lang.Integer) 1 */
                                                mMediaDeCodec.queueInputBuffer(inIndex, 0,
                                                        length, timeMs,
                                                        MediaCodec.BUFFER_FLAG_KEY_FRAME);
                                            }
                                            break;

                                        // P frame
                                        default:
                                            // All other H.264 NAL types are queued with no flags.
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                                                mMediaDeCodec.queueInputBuffer(inIndex, 0,
                                                        length, timeMs,
                                                        0);

                                            } else {

                                                mMediaDeCodec.queueInputBuffer(inIndex, 0,
                                                        length, timeMs,
                                                        0);
                                            }
                                            break;
                                        }

                                    }
                                  
                                }

                                // Output is polled once per input with a zero timeout, so the call
                                // never waits for output; frames decoded later are collected on
                                // later calls.
                                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                                // A timeout of 0 returns at once, with a negative INFO_ code when
                                // nothing is ready.
                                int outIndex = mMediaDeCodec
                                        .dequeueOutputBuffer(bufferInfo, 0);

                                if (outIndex >= 0) {

                                    // Drains every output buffer that is already ready; the loop
                                    // ends at the first negative code, which is then checked for a
                                    // format change below.
                                    while (outIndex >= 0) {
                                        
                                        // Codec-config output holds no picture, so its size is set
                                        // to 0.
                                        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                                            bufferInfo.size = 0;
                                        }
                                        
                                        if (isUseYuv) {

                                            // The Image is read from the buffer before
                                            // releaseOutputBuffer below, since releasing hands the
                                            // buffer back to the codec.
                                            Image image = mMediaDeCodec.getOutputImage(outIndex);
                                            
                                            final long oldTime = System.currentTimeMillis();
                                            
                                            // getYuvImage runs synchronously on the decode thread
                                            // while mLock is held, so a slow callback delays every
                                            // later frame.
                                            if (null != mCallback && null != image) {
                                                
                                                mCallback.getYuvImage(image);
                                                
                                            }
                                            
                                        }

                                        // Every output buffer is released with render set to true;
                                        // in Surface mode this shows the frame, and the index may
                                        // not be used after this call.
                                        mMediaDeCodec.releaseOutputBuffer(
                                                outIndex, true);

                                        // In YUV mode onRenderStart is never called from here;
                                        // only Surface mode marks the first rendered frame.
                                        if (!isRenderStarted && !isUseYuv) {
                                            isRenderStarted = true;
                                            // Records the wall-clock time of the first rendered
                                            // frame.
                                            startMS = System.currentTimeMillis();
                                            if (mCallback != null && !isUseYuv) {
                                                mCallback.onRenderStart();
                                                HWLog.d("rts_speed" + mLogTag
                                                        + "=====================" + "O(∩_∩)Oo。开始渲染。oO(∩_∩)O"
                                                        + "=====================");
                                                HWLog.d("rec_speed" + mLogTag
                                                        + "=====================" + "O(∩_∩)Oo。开始渲染。oO(∩_∩)O"
                                                        + "=====================");
                                            }
                                        }

                                        // Reuses bufferInfo, which is overwritten for the next
                                        // ready buffer or left as is when a negative code comes
                                        // back.
                                        outIndex = mMediaDeCodec
                                                .dequeueOutputBuffer(bufferInfo, 0);
                                    }
                                }
                                // Only a format change is handled after the drain; other negative
                                // codes, such as no output ready, just end this call.
                                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {

                                    MediaFormat outputFormat = mMediaDeCodec
                                            .getOutputFormat();

                                    int outputFrameWidth = outputFormat
                                            .getInteger(MediaFormat.KEY_WIDTH);
                                    int outputFrameHeight = outputFormat
                                            .getInteger(MediaFormat.KEY_HEIGHT);
                                    HWLog.d("rts_speed" + mLogTag + "INFO_OUTPUT_FORMAT_CHANGED, (width, height)======(" + outputFrameWidth + ", " + outputFrameHeight + ")");

                                    HWLog.d("rec_speed" + mLogTag + "INFO_OUTPUT_FORMAT_CHANGED, (width, height)======("
                                            + outputFrameWidth + ", " + outputFrameHeight + ")");
                                    // Reports the decoded size, which can differ from the width
                                    // and height passed to Open.
                                    if (null != mCallback) {
                                        mCallback.onMediaFormatChanged(
                                                outputFrameWidth, outputFrameHeight);
                                    }
                                } 
                            }

                        } catch (Exception e) {

                            // Codec failures and buffer overflows are logged and the frame is
                            // dropped; the decode loop keeps running.
                            e.printStackTrace();

                            if (e.getMessage() != null) {
                                HWLog.e(e.getMessage());
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Marks that onRenderStart has fired for the current session. Close clears it,
     * setRenderStarted can set it either way, and the decode paths set it on the first output.
     */
    private volatile boolean isRenderStarted = false;

    /**
     * 释放解码器.
     */
    public void release() {
        
        // Used only to log how long release took.
        long end = System.currentTimeMillis();

        // Stops the codec first and clears bOpen, which ends the decode loop, before the instance
        // is freed below.
        Close();

        // Freeing under mLock means it can't overlap a decode step, which holds the same lock.
        synchronized (mLock) {

            if (null != mMediaDeCodec) {
                
                // After release the instance can't be used again; the next Open creates a new
                // codec because the field is null.
                mMediaDeCodec.release();
                
                mMediaDeCodec = null;
            }

            // Dropping the callback stops later format or render events from reaching the old
            // listener; a new one must be set before reuse.
            if (null != mCallback) {

                mCallback = null;
            }

            HWLog.i("释放H264解码成功");
            
            HWLog.d("rts_speed" + mLogTag + "释放H264解码器耗时" + (System.currentTimeMillis() - end));

            HWLog.d("rec_speed" + mLogTag + "释放H264解码器耗时" + (System.currentTimeMillis() - end));

        }

    }

    /**
     * Read on the decode thread without locking, so replacing it while decoding takes effect on
     * the next callback check.
     */
    public void setCallback(Callback callback) {

        mCallback = callback;
    }

    /**
     * Only affects log text, so it can be set at any time.
     */
    public void setLogTag(String logTag) {

        this.mLogTag = logTag;
    }

    /**
     * Passing false makes onRenderStart fire again on the next rendered output; passing true
     * suppresses it for the current session.
     */
    public void setRenderStarted(boolean isFrameRecved) {

        this.isRenderStarted = isFrameRecved;

    }


    private void saveFrames(byte[] buffer) {    
    }

}
