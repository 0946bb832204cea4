/*
 * Plays a live H.264 video and G.711 audio stream onto this TextureView and can record it. Callers
 * push frames through OnFrame into a queue guarded by the class lock. A single worker thread,
 * started when the surface becomes available, drains that queue: it feeds video to the H.264
 * decoder that renders onto the surface, decodes audio to PCM for playback, and passes both to the
 * muxer, with audio re-encoded as AAC. OnFrame only queues frames between Play and Stop, and Stop
 * resets all per-stream state. Events reach the PlayCallBack through a Handler, and a
 * once-per-second task asks for a reconnect while nothing renders.
 */
package com.zenvatra.carmerasdk.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.galnovik.fivesmart.audio.HWAudioData;
import com.galnovik.fivesmart.audio.HWAudioTrack;
import com.galnovik.fivesmart.audio.HWMediaMuxer;
import com.galnovik.fivesmart.codec.HWAEnCoderAAC;
import com.galnovik.fivesmart.codec.HWCodeAudioG711;
import com.galnovik.fivesmart.codec.HWVDeCoderH264;
import com.galnovik.fivesmart.hwsdk.HWFrameInfo;
import com.galnovik.fivesmart.utils.HWLog;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class YKDevPlayView extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * Registers this view as its own surface listener and builds the codec set. The muxer is
     * handed the same AAC encoder instance that dealG711Frame feeds.
     */
    public YKDevPlayView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
        mHWCodeAudioG711 = HWCodeAudioG711.GetInstance();
        mHWAudioTrack = HWAudioTrack.GetInstance();
        mHWVDeCoderH264 = new HWVDeCoderH264();

        mHWMediaMuxer = new HWMediaMuxer();
        mHWAEnCoderAAC = new HWAEnCoderAAC();
        mHWMediaMuxer.mHWAEnCoderAAC = mHWAEnCoderAAC;
    }

    /**
     * Same setup as the one-argument constructor; a change to either must be made in both.
     */
    public YKDevPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
        mHWCodeAudioG711 = HWCodeAudioG711.GetInstance();
        mHWAudioTrack = HWAudioTrack.GetInstance();
        mHWVDeCoderH264 = new HWVDeCoderH264();

        mHWMediaMuxer = new HWMediaMuxer();
        mHWAEnCoderAAC = new HWAEnCoderAAC();
        mHWMediaMuxer.mHWAEnCoderAAC = mHWAEnCoderAAC;
    }

    /**
     * Receives play, record and reconnect events. Most arrive on the handler's thread, but
     * onFrameTime runs on the play worker, and the give-up path of ReconnectRunnable calls
     * onPlayFail from the reconnect executor thread.
     */
    public interface PlayCallBack {
        void onPlaySuc();

        void onPlayFail();

        void onRecordSuc();

        void onRecordFail();

        void onFrameTime(long frameTime);

        void onRecordFinish();

        void onReduFrameRate();

        void onReconnetVideo();
    }

    /**
     * Message codes for handler; each maps to one PlayCallBack method, and PLAY_STOP also calls
     * Stop before reporting failure.
     */
    private static final int PLAY_OK = 1000;
    private static final int PLAY_STOP = 1001;
    private static final int RECORD_OK = 1002;
    private static final int RECORD_FAIL = 1003;
    private static final int RECORD_FINISH = 1004;
    // Sent when the pending frame queue grows too large
    private static final int REDUCE_FRAME_RATE = 1005;
    /**
     * Written in the surface callbacks and read by the worker, hence volatile; null before the
     * surface is available and after it is destroyed.
     */
    private volatile Surface mSurface = null;
    private volatile boolean bReady = false;//surface is available
    private volatile boolean bPlay = false;//playView open or not
    private volatile boolean bAudioPlay = false;//audio track is enable or not
    /**
     * Set when the surface is destroyed; ends the worker loop and makes OnFrame drop frames.
     */
    private volatile boolean bThreadExit = false;
    /**
     * The worker loop runs only while this still points at its own PlayThread, so clearing it
     * retires that worker even if a new surface later resets bThreadExit.
     */
    private volatile PlayThread mPlayThread = null;
    private volatile Thread mPlayWorker = null;
    private HWCodeAudioG711 mHWCodeAudioG711 = null;
    private HWVDeCoderH264 mHWVDeCoderH264 = null;
    private HWAEnCoderAAC mHWAEnCoderAAC = null;
    private HWAudioTrack mHWAudioTrack = null;
    private HWMediaMuxer mHWMediaMuxer = null;
    private volatile int nWidth = -1;//video width and height receive from device
    private volatile int nHeight = -1;

    private volatile long mRealContext = -1;

    private volatile long mRecordContext = -1;


    private volatile byte[] spsData = null;
    private volatile byte[] ppsData = null;
    private volatile byte[] seiData = null;

    private volatile int mFrequency = -1;
    private volatile int mAudioChan = -1;//mono or stereo
    private volatile int mSampBit = -1;

    /**
     * Frame number of the last key frame or in-order P frame; 0 means no key frame since the last
     * Stop. A P frame is decoded only when its number is exactly one more.
     */
    private volatile int nFrameIdrNo = 0;
    private volatile int nFrameLost = 0;//consecutive polls without a frame
    /**
     * Video frames seen while nFrameIdrNo is 0; above 300 the stream is stopped.
     */
    private volatile int nFrameIdrCount = 0;
    private volatile long lFrameAudio = 0;//time of the last handled audio frame
    private volatile boolean bFrame = false;//if  bFrame==true ,can play or record

    private volatile long thisFrameTime = -1;// time stamp of the last received frame

    /**
     * Frames waiting for the worker, oldest first; every access holds the YKDevPlayView.class
     * lock, which all instances share.
     */
    private ArrayList<HWFrameInfo> mFrameList = new ArrayList<>();
    /**
     * Scratch list reused by dealG711Frame to collect AAC packets; only the worker touches it.
     */
    private ArrayList<HWAudioData> mDataList = new ArrayList<>();

    private volatile PlayCallBack mCallBack = null;

    /**
     * Queue size from which each further accepted frame posts REDUCE_FRAME_RATE; frames are not
     * discarded because of it.
     */
    private static final int REMOVE_FRAME_FIRST_COUNT = 500;

    /**
     * Holds the scheduled reconnect future under mTaskId; an entry here means the task is
     * scheduled, which keeps startReconnectTask from scheduling it twice.
     */
    private ConcurrentHashMap<String, Future> mFutureMap = new ConcurrentHashMap<>();

    private ScheduledExecutorService mReconnectThreadPool;

    private ReconnectRunnable mReconnectRunnable;

    private String mTaskId = "reconnect";

    private void RemoveAllFrame() {
        synchronized (YKDevPlayView.class) {
            if (mFrameList.size() > 0) {
                mFrameList.clear();
            }
        }
    }

    /**
     * Pops the oldest queued frame under the class lock, or returns null on an empty queue, which
     * the worker counts as a lost poll.
     */
    private HWFrameInfo RemoveFrame() {
        synchronized (YKDevPlayView.class) {
            if (mFrameList.size() > 0) {
                return mFrameList.remove(0);
            }
        }
        return null;
    }

    /**
     * Carries worker and recorder events to the looper of the thread that constructs the view, so
     * callbacks and the Stop for PLAY_STOP run there rather than on the worker. Returning false
     * lets the Handler's own handleMessage run after this callback.
     */
    public Handler handler = new Handler(new Handler.Callback() {

        @Override

        public boolean handleMessage(Message msg) {

            if (msg.what == PLAY_OK) {

                if (mCallBack != null) {

                    mCallBack.onPlaySuc();

                }

            }

            if (msg.what == PLAY_STOP) {

                // Stop runs before onPlayFail so the callback sees the player already reset; the
                // worker cleared bPlay before posting this.
                Stop();

                if (mCallBack != null) {

                    mCallBack.onPlayFail();

                }

            }

            if (msg.what == RECORD_OK) {

                if (mCallBack != null) {

                    mCallBack.onRecordSuc();

                }

            }

            if (msg.what == RECORD_FAIL) {

                if (mCallBack != null) {

                    mCallBack.onRecordFail();

                }

            }

            if (msg.what == RECORD_FINISH) {

                if (mCallBack != null) {

                    mCallBack.onRecordFinish();

                }

            }

            if (msg.what == REDUCE_FRAME_RATE) {

                if (mCallBack != null) {

                    mCallBack.onReduFrameRate();

                }

            }

            return false;

        }

    });

    /**
     * Called by the frame source on its own thread. Frames are queued only while playing and
     * before the surface is destroyed; empty or inconsistent ones are dropped. Once the queue
     * reaches 500, each added frame posts one REDUCE_FRAME_RATE, so growing to 503 posts four
     * messages, at sizes 500, 501, 502 and 503.
     */
    public void OnFrame(HWFrameInfo stFrame) {
        synchronized (YKDevPlayView.class) {
            if (!bThreadExit && bPlay) {
                if (stFrame.nFrameLen > 0 && isFrameComplete(stFrame)) {
                    thisFrameTime = stFrame.nFrametime;
                    mFrameList.add(stFrame);
                    if (mFrameList.size() >= REMOVE_FRAME_FIRST_COUNT) {
                        handler.sendEmptyMessage(REDUCE_FRAME_RATE);
                    }
                }
            }
        }
    }


    /**
     * Rejects frames with no data or a length beyond the array, and key-flagged video frames of
     * four bytes or fewer. The worker reads mFrameData[4] as the NAL header of key-flagged video
     * frames, so a shorter frame has no such byte within its declared length.
     */
    private static boolean isFrameComplete(HWFrameInfo stFrame) {
        if (stFrame.mFrameData == null || stFrame.nFrameLen > stFrame.mFrameData.length) {
            return false;
        }
        return !(stFrame.nFrameAV == 0 && stFrame.nFrameIdr == 1 && stFrame.nFrameLen <= 4);
    }

    public void Play() {
        Play(true);

    }

    /**
     * Restarts recording: any open recording is closed first, then the muxer opens with the
     * current size, SPS, PPS and audio format. It needs API 18, where MediaMuxer first appeared,
     * an active stream, and bFrame, which is set only after a key frame reached the decoder. The
     * result is reported through the handler.
     */
    public void RecordPlay(boolean bSound) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            RecordStop();
            if (mHWMediaMuxer != null && !bThreadExit && bPlay && bFrame) {
                if (mHWMediaMuxer.Open(nWidth, nHeight, spsData, ppsData, mFrequency, mAudioChan, bSound)) {
                    handler.sendEmptyMessage(RECORD_OK);
                    return;
                }
            }
        }
        handler.sendEmptyMessage(RECORD_FAIL);
    }

    public void RecordStop(){
        if(mHWMediaMuxer != null) {
            // Read before Close so RECORD_FINISH is posted only when a recording was actually
            // open; with nothing open the muxer is just closed silently.
            boolean bOpen = mHWMediaMuxer.bOpen;
            mHWMediaMuxer.Close();
            if(bOpen) {
                handler.sendEmptyMessage(RECORD_FINISH);
            }
        }
    }
    public void Stop() {
        Stop(true);
    }

    /**
     * Only lets the worker open the audio track and queue PCM; the track itself opens on the next
     * audio frame.
     */
    public void AudioOpen() {
        bAudioPlay = true;
    }

    /**
     * Closes the track now; the worker reopens it only after AudioOpen sets the flag again.
     */
    public void AudioClose() {
        bAudioPlay = false;
        if (mHWAudioTrack != null) {
            mHWAudioTrack.Close();
        }
    }

    /**
     * Wraps the new texture in a Surface for the decoder and recreates the decoder if an earlier
     * destroy released it. A worker starts only when none is registered, so repeated calls spawn
     * no extra threads; decoding still waits for Play to set bPlay.
     */
    @Override

    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        HWLog.i("onSurfaceTextureAvailable");
        mSurface = new Surface(surface);
        if (mHWVDeCoderH264 == null) {
            mHWVDeCoderH264 = new HWVDeCoderH264();
        }
        bReady = true;
        {
            bThreadExit = false;
            if (mPlayThread == null) {
                mPlayThread = new PlayThread();
                mPlayWorker = new Thread(mPlayThread);
                mPlayWorker.start();
            }
        }
    }

    @Override

    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {


    }

    /**
     * Setting bThreadExit and clearing mPlayThread end the worker loop. The reconnect executor is
     * shut down here because stopReconnectTask only cancels its future. Returning true lets the
     * TextureView release the SurfaceTexture itself.
     */
    @Override

    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {

        HWLog.i("onSurfaceTextureDestroyed");

        bThreadExit = true;

        mPlayThread = null;

        // Stop closes the decoder first, which ends a decode call still waiting for an input
        // buffer; only then is the play thread waited for, before the decoder is released.
        Stop();

        joinPlayWorker();

        if(mReconnectThreadPool != null){
            mReconnectThreadPool.shutdownNow();
            mReconnectThreadPool = null;
        }
        mReconnectRunnable = null;

        // Released only after the join, so the worker can no longer call into the decoder.
        if (mHWVDeCoderH264 != null) {

            mHWVDeCoderH264.release();

            mHWVDeCoderH264 = null;

        }

        bReady = false;

        // The Surface is freed last, after the decoder that renders into it and the worker that
        // opens the decoder with it are gone.
        if (mSurface != null) {
            mSurface.release();
        }
        mSurface = null;

        return true;

    }


    /**
     * Called for each rendered frame; resetting the reconnect counters here means the reconnect
     * task only escalates while nothing renders.
     */
    @Override

    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if(mReconnectRunnable != null){
            mReconnectRunnable.isReconnectStarted();
            mReconnectRunnable.reset();
        }
    }

    /**
     * The single consumer of mFrameList. Each pass takes one frame: video may reopen the decoder,
     * key and parameter units go straight to it, P frames only in sequence, and audio drives the
     * track and the AAC path. With no frame it counts lost polls, and it idles while bPlay is
     * false.
     */
    public class PlayThread implements Runnable {

        @Override

        public void run() {
            // Exits when the surface is destroyed or this runnable is no longer the current
            // PlayThread.
            while (!bThreadExit && mPlayThread == this) {
                if (bPlay) {
                    HWFrameInfo stFrame = RemoveFrame();
                    if (stFrame != null) {
                        nFrameLost = 0;
                        // nFrameType 0 marks the video frames handled here; video frames of
                        // another type are neither decoded nor counted toward the key-frame limit.
                        if (stFrame.nFrameAV == 0 && stFrame.nFrameType == 0) {
                            // A size change, including the first frame after Stop set the size to
                            // -1, closes the decoder and reopens it at the new size, but only
                            // while the surface exists and play is active.
                            if (stFrame.nFrameWidth != nWidth || stFrame.nFrameHeight != nHeight) {
                                nWidth = stFrame.nFrameWidth;
                                nHeight = stFrame.nFrameHeight;
                                if (mHWVDeCoderH264 != null) {
                                    mHWVDeCoderH264.Close();
                                    if (bReady && bPlay) {
                                        mHWVDeCoderH264.Open(nWidth, nHeight, mSurface, false, stFrame.nFrameType);
                                    }
                                }
                            } else {
                                // Same size: reopens a decoder that is closed, for example after
                                // Stop or after a size change that arrived while the surface was
                                // missing.
                                if (mHWVDeCoderH264 != null && bReady && bPlay && !mHWVDeCoderH264.isOpen()) {
                                    mHWVDeCoderH264.Open(nWidth, nHeight, mSurface, false, stFrame.nFrameType);
                                }
                            }

                            // Key-flagged frames carry a NAL unit after a 4-byte start code; the
                            // low five bits of byte 4 give the H.264 NAL type: 5 IDR slice, 6 SEI,
                            // 7 SPS, 8 PPS.
                            if (stFrame.nFrameIdr == 1) {

                                // An IDR slice restarts the P-frame sequence at its own number and
                                // is the only place bFrame is set and PLAY_OK posted, once per
                                // Play. It also goes to the muxer as a sync frame and is stored as
                                // its latest key frame.
                                if ((stFrame.mFrameData[4] & 0x1f) == 0x05) {
                                    HWLog.i("找到I帧" + stFrame.nFrameNo);
                                    nFrameIdrNo = stFrame.nFrameNo;
                                    nFrameIdrCount = 0;
                                    if (mHWVDeCoderH264 != null && bPlay) {

                                        mHWVDeCoderH264.onFrame(stFrame.mFrameData, stFrame.nFrameLen, stFrame.nFrametime, bReady);
                                        if (!bFrame) {
                                            bFrame = true;
                                            handler.sendEmptyMessage(PLAY_OK);
                                        }
                                        ByteBuffer oNalByte = ByteBuffer.wrap(stFrame.mFrameData);
                                        MediaCodec.BufferInfo mVideoBufferInfo = new MediaCodec.BufferInfo();
                                        mVideoBufferInfo.offset = 0;
                                        mVideoBufferInfo.size = stFrame.nFrameLen;
                                        mVideoBufferInfo.presentationTimeUs = stFrame.nFrametime;
                                        mVideoBufferInfo.flags = MediaCodec.BUFFER_FLAG_SYNC_FRAME;
                                        if (mHWMediaMuxer != null) {
                                            mHWMediaMuxer.SetIdrFrame(stFrame.mFrameData, stFrame.nFrameLen, stFrame.nFrametime);
                                            mHWMediaMuxer.SetVideoIdr(true);
                                            mHWMediaMuxer.onVideoTrack(oNalByte, mVideoBufferInfo);
                                        }

                                        if (mCallBack != null) {
                                            mCallBack.onFrameTime(stFrame.nFrametime);
                                        }

                                    }
                                } else if ((stFrame.mFrameData[4] & 0x1f) == 0x06) {
//SEI
                                    HWLog.i("找到SEI帧");

                                    // Copied at the declared length so the stored unit excludes
                                    // bytes past nFrameLen; spsData and ppsData are what
                                    // RecordPlay hands the muxer.
                                    seiData = new byte[stFrame.nFrameLen];
                                    System.arraycopy(stFrame.mFrameData, 0, seiData, 0, stFrame.nFrameLen);
                                    if (mHWVDeCoderH264 != null && bPlay) {
                                        mHWVDeCoderH264.onFrame(stFrame.mFrameData, stFrame.nFrameLen, stFrame.nFrametime, bReady);
                                    }

                                } else if ((stFrame.mFrameData[4] & 0x1f) == 0x07) {

                                    HWLog.i("找到SPS帧");
//SPS

                                    spsData = new byte[stFrame.nFrameLen];
                                    System.arraycopy(stFrame.mFrameData, 0, spsData, 0, stFrame.nFrameLen);
                                    if (mHWVDeCoderH264 != null && bPlay) {
                                        mHWVDeCoderH264.onFrame(stFrame.mFrameData, stFrame.nFrameLen, stFrame.nFrametime, bReady);
                                    }
                                } else if ((stFrame.mFrameData[4] & 0x1f) == 0x08) {
//PPS

                                    HWLog.i("找到PPS帧");
                                    ppsData = new byte[stFrame.nFrameLen];
                                    System.arraycopy(stFrame.mFrameData, 0, ppsData, 0, stFrame.nFrameLen);
                                    if (mHWVDeCoderH264 != null && bPlay) {

                                        mHWVDeCoderH264.onFrame(stFrame.mFrameData, stFrame.nFrameLen, stFrame.nFrametime, bReady);
                                    }
                                } else {
//其他
                                    HWLog.i("其他帧，不处理");
                                    // Other key-flagged NAL types are still passed to the decoder.
                                    if (mHWVDeCoderH264 != null && bPlay) {

                                        mHWVDeCoderH264.onFrame(stFrame.mFrameData, stFrame.nFrameLen, stFrame.nFrametime, bReady);
                                    }
                                }
                            } else {
                                // Example: after IDR 10, P frame 11 is decoded and advances the
                                // number; if 12 is lost, 13 and every later P frame fail the check
                                // until the next IDR resets nFrameIdrNo. P frames are also held
                                // back until bFrame is set.
                                HWLog.i("找到P帧" + stFrame.nFrameNo);
                                if (nFrameIdrNo + 1 == stFrame.nFrameNo) {
                                    nFrameIdrNo = stFrame.nFrameNo;
                                    if (mHWVDeCoderH264 != null && bPlay && bFrame) {
                                        mHWVDeCoderH264.onFrame(stFrame.mFrameData, stFrame.nFrameLen, stFrame.nFrametime, bReady);
                                        ByteBuffer oNalByte = ByteBuffer.wrap(stFrame.mFrameData);
                                        MediaCodec.BufferInfo mVideoBufferInfo = new MediaCodec.BufferInfo();
                                        mVideoBufferInfo.offset = 0;
                                        mVideoBufferInfo.size = stFrame.nFrameLen;
                                        mVideoBufferInfo.presentationTimeUs = stFrame.nFrametime;
                                        mVideoBufferInfo.flags = 0;
                                        if (mHWMediaMuxer != null) {
                                            mHWMediaMuxer.onVideoTrack(oNalByte, mVideoBufferInfo);
                                        }
                                        if (mCallBack != null) {
                                            mCallBack.onFrameTime(stFrame.nFrametime);
                                        }

                                    }
                                }

                            }
                            // Counts video frames while no key frame has been seen; the 301st such
                            // frame stops playback through PLAY_STOP.
                            if (nFrameIdrNo == 0) {
                                nFrameIdrCount++;
                                if (nFrameIdrCount > 300) {//still not find I frame, close
                                    bPlay = false;
                                    handler.sendEmptyMessage(PLAY_STOP);
                                }
                            }
                        }
                        // Audio frames reuse video fields: nFrameHeight holds the frequency,
                        // nFrameRate the channel setting and nFrameIdr the sample bits. A change
                        // in any of them reopens the track with the new format.
                        if (stFrame.nFrameAV == 1) {
                            HWLog.i("找到音频帧" + stFrame.nFrameNo);

                            if (stFrame.nFrameHeight != mFrequency || stFrame.nFrameRate != mAudioChan || stFrame.nFrameIdr != mSampBit) {
                                mFrequency = stFrame.nFrameHeight;
                                mAudioChan = stFrame.nFrameRate;
                                mSampBit = stFrame.nFrameIdr;
                                // The format is stored even while audio is off, so after AudioOpen
                                // the else branch opens the track with the right values.
                                if (mHWAudioTrack != null && bAudioPlay) {
                                    mHWAudioTrack.Close();

                                    if (bPlay) {
                                        boolean audioTrackOpen = mHWAudioTrack.Open(mFrequency, mAudioChan, mSampBit);
                                        HWLog.i("audioTrackOpen-------->" + audioTrackOpen);
                                    }
                                }
                            } else {
                                if (mHWAudioTrack != null && bPlay && !mHWAudioTrack.bOpen && bAudioPlay) {
                                    mHWAudioTrack.Open(mFrequency, mAudioChan, mSampBit);
                                }
                            }
                            // Stop sets lFrameAudio to -1, so after a restart a frame with time 0
                            // still passes, while a repeated or older timestamp is dropped. Type
                            // 100 goes to the A-law decoder and 101 to the mu-law one; other types
                            // are ignored.
                            if (lFrameAudio < stFrame.nFrametime) {//only handle audio frames newer than the last one
                                lFrameAudio = stFrame.nFrametime;
                                if (stFrame.nFrameType == 100 && bPlay) {
                                    dealG711Frame(0, stFrame);
                                }
                                if (stFrame.nFrameType == 101 && bPlay) {
                                    dealG711Frame(1, stFrame);
                                }
                            }
                        }
                    } else {
                        // Each empty poll costs at least 20 ms, so 500 in a row means about 10 s
                        // without frames before PLAY_STOP is posted.
                        try {
                            Thread.sleep(20);//don't get frame ,wait 20 ms
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            HWLog.e(e.getMessage());
                        }
                        if (bPlay) {
                            nFrameLost++;
                            if (nFrameLost >= 500) {//10s
                                nFrameLost = 0;
                                bPlay = false;
                                handler.sendEmptyMessage(PLAY_STOP);
                            }
                        }
                    }

                } else {
                    // Idle between Stop and Play; lost polls are not counted here.
                    try {
                        Thread.sleep(50);//bPlay=false, wait 50ms
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        HWLog.e(e.getMessage());
                    }

                }
            }
        }

        /**
         * G.711 expands each 8-bit sample to a 16-bit PCM sample, so the output buffer is twice
         * the input length. PCM is played only when audio is enabled and a key frame has started
         * video, but AAC encoding for the muxer runs for every decoded frame whatever bAudioPlay
         * is.
         */
        private void dealG711Frame(int type, HWFrameInfo stFrame) {
            byte[] audio = new byte[stFrame.nFrameLen * 2];
            int num = type == 0 ? mHWCodeAudioG711.g711a_Decode(stFrame.mFrameData, audio, stFrame.nFrameLen) :
                    mHWCodeAudioG711.g711u_Decode(stFrame.mFrameData, audio, stFrame.nFrameLen);
            if (mHWAudioTrack != null && num > 0 && bAudioPlay && bFrame) {
                mHWAudioTrack.putData(audio, num);
            }

            if (mHWAEnCoderAAC != null && num > 0) {
                // One PCM buffer may yield several AAC packets; they are joined, for example 200
                // and 150 bytes become a 350-byte buffer with the second copied at offset 200, and
                // passed to the muxer with the frame's timestamp.
                mDataList.clear();
                int lData = mHWAEnCoderAAC.onFrame(audio, num, stFrame.nFrametime, mDataList);
                if (lData > 0) {
                    int l = 0;
                    for (int i = 0; i < mDataList.size(); i++) {
                        l += mDataList.get(i).nCount;
                    }
                    if (l > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        byte[] out = new byte[l];
                        int offset = 0;
                        for (int i = 0; i < mDataList.size(); i++) {
                            System.arraycopy(mDataList.get(i).data, 0, out, offset, mDataList.get(i).nCount);
                            offset += mDataList.get(i).nCount;
                        }
                        ByteBuffer oNalByte = ByteBuffer.wrap(out);
                        MediaCodec.BufferInfo mVideoBufferInfo = new MediaCodec.BufferInfo();
                        mVideoBufferInfo.offset = 0;
                        mVideoBufferInfo.size = l;
                        mVideoBufferInfo.presentationTimeUs = stFrame.nFrametime;
                        mVideoBufferInfo.flags = 0;
                        if (mHWMediaMuxer != null) {
                            mHWMediaMuxer.onAudioTrack(oNalByte, mVideoBufferInfo);
                        }
                    }
                }
            }
        }

    }

    /**
     * Clears mPlayWorker before joining so a later surface can start a fresh worker. The join is
     * skipped when called from the worker itself, which would otherwise wait on its own end
     * forever; an interrupt during the wait abandons it and is restored on the calling thread.
     */
    private void joinPlayWorker() {
        Thread worker = mPlayWorker;
        mPlayWorker = null;
        if (worker != null && worker != Thread.currentThread()) {
            try {
                worker.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Kept in a volatile field because the worker, handler and reconnect threads read it.
     */
    public void setPlayCallBack(PlayCallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Sets the path for recorded video files.
     */
    public void setRecordPath(String path) {
        if (mHWMediaMuxer != null) {
            mHWMediaMuxer.setRecordPath(path);
        }
    }
    /**
     * Each Play starts clean by running Stop first; stopReconnect false keeps an existing
     * reconnect future, which startReconnectTask then leaves in place instead of scheduling a
     * second one.
     */
    public void Play(boolean stopReconnect) {
        Stop(stopReconnect);
        bPlay = true;
        AudioOpen();
        startReconnectTask();
    }

    /**
     * Resets per-stream state so the next frames form a new stream: size -1 forces a decoder
     * reopen, the -1 audio values force a track reopen, and nFrameIdrNo 0 makes the worker wait
     * for a key frame. Queued frames are discarded; the reconnect executor stays alive.
     */
    public void Stop(boolean stopReconnect) {
        RecordStop();
        bPlay = false;
        if (mHWVDeCoderH264 != null) {
            mHWVDeCoderH264.Close();
        }
        AudioClose();
        nWidth = -1;
        nHeight = -1;
        spsData = null;
        ppsData = null;
        seiData = null;
        mFrequency = -1;
        mAudioChan = -1;
        mSampBit = -1;
        nFrameIdrNo = 0;
        nFrameLost = 0;
        nFrameIdrCount = 0;
        lFrameAudio = -1;
        bFrame = false;
        thisFrameTime = -1;
        RemoveAllFrame();
        if (stopReconnect) {
            stopReconnectTask();
        }
    }


    private void startReconnectTask(){
        // Returns early while a future is registered under mTaskId. The pool and runnable are
        // created lazily and kept for reuse; the task runs at once and then every second.
        if (mFutureMap != null && mFutureMap.get(mTaskId)!=null){
            return;
        }

        if(mFutureMap == null){
            mFutureMap = new ConcurrentHashMap<>();
        }
        if(mReconnectThreadPool == null){
            mReconnectThreadPool = Executors.newScheduledThreadPool(1);
        }

        if(mReconnectRunnable == null){
            mReconnectRunnable = new ReconnectRunnable(mTaskId, mFutureMap);
        }

        ScheduledFuture future = mReconnectThreadPool.scheduleAtFixedRate(mReconnectRunnable,0, 1, TimeUnit.SECONDS);
        mFutureMap.put(mReconnectRunnable.getTaskId(), future);

    }

    private void stopReconnectTask(){
        // Cancels with interrupt and removes the map entry so the next Play can reschedule; the
        // counters are cleared so a rescheduled run starts from zero.
        if (mFutureMap != null && mFutureMap.get(mTaskId)!=null){
            Future future = mFutureMap.remove(mTaskId);
            if(future !=null){
                future.cancel(true);
            }
        }
        if(mReconnectRunnable !=null){
            mReconnectRunnable.reset();
        }
    }

    // Runs once per second; rendering resets it. Asks for a video reconnect every 8 ticks
    // and gives up once the reconnect count exceeds 8.
    private class ReconnectRunnable implements Runnable {

        private ConcurrentHashMap<String, Future> futureMap;

        private String taskId;

        /**
         * Ticks since the last reset; each rendered frame clears it.
         */
        private int count;

        private int reconnectCount;

        ReconnectRunnable(String taskId, ConcurrentHashMap<String, Future> futureMap) {
            this.taskId = taskId;
            this.futureMap = futureMap;
        }

        String getTaskId() {
            return this.taskId;
        }

        boolean isReconnectStarted(){
            return reconnectCount>0;
        }

        void reset(){
            this.count = 0;
            this.reconnectCount = 0;
        }

        /**
         * With nothing rendering: ticks 1 to 7 do nothing; from tick 8 the decoder's render flag
         * is cleared each tick and onReconnetVideo fires on ticks 8, 16 and so on up to 64. At
         * tick 72, count/8 is 9, so the task cancels its own future, calls Stop and onPlayFail on
         * the executor thread, and resets the counters.
         */
        @Override
        public void run() {
            ++count;
            if(count>7){
                reconnectCount = count/8;
                if(reconnectCount>8){
                    try{
                        // Removing the future first means the Stop below finds no entry and
                        // stopReconnectTask only resets the counters. The catch keeps an exception
                        // from escaping run.
                        futureMap.remove(taskId).cancel(true);
                        Stop();
                        if (mCallBack != null) {
                            mCallBack.onPlayFail();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }finally {
                        reset();
                    }
                }else {
                    if (mHWVDeCoderH264 != null){
                        mHWVDeCoderH264.setRenderStarted(false);
                    }
                    if(count%8==0){
                        if (mCallBack != null) {
                            mCallBack.onReconnetVideo();
                        }
                    }

                }
            }
        }
    }
}
