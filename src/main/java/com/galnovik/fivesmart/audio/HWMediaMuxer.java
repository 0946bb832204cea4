/*
 * Writes encoded H.264/H.265 video and AAC audio samples into one MP4 file at mRecordPath using
 * Android's MediaMuxer. Open first closes any previous session. It then adds a video track from
 * the parameter sets and, when an attached AAC encoder opens, an audio track, and starts the
 * muxer. onVideoTrack and onAudioTrack append encoder output until Close stops and releases the
 * muxer. Every method that touches the muxer locks on MediaMuxer.class, so all instances share one
 * lock. Video samples are written only after SetVideoIdr(true), and the frame cached by
 * SetIdrFrame is written at Close if no video sample reached the file.
 */
package com.galnovik.fivesmart.audio;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.text.TextUtils;

import com.galnovik.fivesmart.codec.HWAEnCoderAAC;
import com.galnovik.fivesmart.hwsdk.HWFrameInfo;
import com.galnovik.fivesmart.utils.HWLog;

import java.nio.ByteBuffer;

//视频音频合成器
public class HWMediaMuxer {

    private String mLogTag;
    /**
     * Output file path; while it is null or empty, Open creates nothing and returns false.
     */
    private volatile String mRecordPath = "";
    //合成器
    private volatile MediaMuxer mMediaMuxer = null;
    //标识合成器是否开启
    public volatile boolean bOpen = false;
    //视频轨道
    public volatile int nVideoTrack = -1;
    //音频轨道
    public volatile int nAudioTrack = -1;
    //标识音频有写入
    private volatile boolean bAudioWrite = false;
    //标识视频有写入
    private volatile boolean bVideoWrite = false;
    //标识视频有先来I帧
    private volatile boolean bVideoIdr = false;
    //最后一个IDR帧数据
    private HWFrameInfo mHWFrameInfo = new HWFrameInfo();
    //AAC编码器
    public volatile HWAEnCoderAAC mHWAEnCoderAAC = null;

    //关闭合成器
    public void Close() {
        // The lock is the MediaMuxer class object, so it is shared with every instance of this
        // class and with Open, SetIdrFrame, SetVideoIdr and both track callbacks.
        synchronized (MediaMuxer.class) {

            //销毁编码器
            if (mHWAEnCoderAAC != null) {
                // The AAC encoder is closed first, whether or not a muxer was ever created.
                mHWAEnCoderAAC.Close();
            }

            //关闭合成器
            if (mMediaMuxer != null) {
                try {

                    // A muxer that was created but never started (Open found no usable track) has
                    // bOpen false, so it is only released here and stop is not called.
                    if (bOpen) {
                        //没有写音频到文件
                        if (nAudioTrack != -1 && !bAudioWrite) {
                            HWLog.e("录像没有写入音频");
                        }
                        //没有写视频到文件
                        if (nVideoTrack != -1 && !bVideoWrite) {
                            // When a video track exists but no video sample was written, the IDR
                            // frame cached by SetIdrFrame is written as a key frame at its own
                            // timestamp, so the track gets at least one sample; nothing is written
                            // if the cached length is not above 0.
                            HWLog.e("录像没有写入视频");
                            //将最后一个IDR帧补上
                            if (mHWFrameInfo.nFrameLen > 0) {
                                //写入数据
                                ByteBuffer inputBuffer = ByteBuffer.wrap(mHWFrameInfo.mFrameData);
                                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                                info.offset = 0;
                                info.size = mHWFrameInfo.nFrameLen;
                                info.presentationTimeUs = mHWFrameInfo.nFrametime;
                                info.flags = MediaCodec.BUFFER_FLAG_KEY_FRAME;

                                mMediaMuxer.writeSampleData(nVideoTrack, inputBuffer,
                                        info);
                            }
                        }
                        //执行收尾动作就将标识全部重置
                        bOpen = false;
                        //音频编号
                        nAudioTrack = -1;
                        //视频编号
                        nVideoTrack = -1;
                        //标识音频有写入
                        bAudioWrite = false;
                        //标识视频有写入
                        bVideoWrite = false;
                        //标识视频有先来I帧
                        bVideoIdr = false;
                        //停止
                        mMediaMuxer.stop();
                    }
                    //释放资源
                    mMediaMuxer.release();
                    mMediaMuxer = null;
                    HWLog.i("关闭合成器成功");
                } catch (Exception e) {
                    e.printStackTrace();
                    if (e.getMessage() != null) {
                        HWLog.e(e.getMessage());
                    }
                    // If writing or stopping throws, release is still attempted and mMediaMuxer is
                    // nulled, so the next Open can create a fresh muxer.
                    try {
                        mMediaMuxer.release();
                    } catch (Exception ignored) {
                    }
                    mMediaMuxer = null;
                }
            }

            // The flags are reset again here, so they are cleared even when no muxer existed or
            // the try block failed before its own reset.
            bOpen = false;

            nAudioTrack = -1;
            nVideoTrack = -1;

            //标识音频有写入
            bAudioWrite = false;
            //标识视频有写入
            bVideoWrite = false;
            //标识视频有先来I帧
            bVideoIdr = false;
        }
    }

    //打开合成器，bAACEnCoder 是否启用AAC编码
    @SuppressLint("NewApi")
    public boolean Open(int videoWidth, int videoHeight,
                        byte[] sps, byte[] pps,
                        int nAudioSampleRate, int nAudioChannelCount,
                        boolean bAACEnCoder) {

        //重置
        Close();

        synchronized (MediaMuxer.class) {
            // A muxer is only created when Close left none and a path is set; otherwise control
            // falls through to return false.
            if (mMediaMuxer == null && !TextUtils.isEmpty(mRecordPath)) {
                try {

                    mMediaMuxer = new MediaMuxer(mRecordPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                    if (mMediaMuxer == null) {
                        return false;
                    }


                    // A video track is added only when width, height and sps are given. A null pps
                    // selects HEVC with sps alone as csd-0; otherwise AVC is used with sps in
                    // csd-0 and pps in csd-1.
                    if (videoWidth != -1 && videoHeight != -1 && sps != null) {

                        MediaFormat format = null;
                        if (pps == null) {
                            format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, videoWidth, videoHeight);
                            format.setByteBuffer("csd-0", ByteBuffer.wrap(sps));
                        } else {

                            format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, videoWidth, videoHeight);
                            format.setByteBuffer("csd-0", ByteBuffer.wrap(sps));
                            format.setByteBuffer("csd-1", ByteBuffer.wrap(pps));
                        }
                        nVideoTrack = mMediaMuxer.addTrack(format);
                    }

                    // Audio parameters arrive as codes, not values: nAudioSampleRate 0 gives 8000
                    // Hz and any other value gives 16000 Hz; nAudioChannelCount 0 gives mono and
                    // any other value gives stereo; -1 for either skips audio.
                    if (nAudioSampleRate != -1 && nAudioChannelCount != -1) {
                        int sampleRates = 16000;
                        if (nAudioSampleRate == 0) {
                            sampleRates = 8000;
                        }

                        int channelCount = 1;
                        if (nAudioChannelCount != 0) {
                            channelCount = 2;
                        }

                        //AAC配置信息
                        int sampleIndex = sampleRates == 8000 ? 11 : 8;
                        // csd-0 is the two-byte AAC AudioSpecificConfig: object type 2 (AAC LC) in
                        // the top five bits, then the four-bit sampling-frequency index, then the
                        // channel count. For 16000 Hz mono, index 8 gives 0x10|4 = 0x14 and
                        // (0<<7)|(1<<3) = 0x08; for 8000 Hz mono, index 11 gives 0x15 and
                        // 0x80|0x08 = 0x88.
                        byte[] csd_0 = {(byte) (0x10 | (sampleIndex >> 1)),
                                (byte) (((sampleIndex & 1) << 7) | (channelCount << 3))};

                        // The audio track is added only when an AAC encoder was attached
                        // beforehand and opens with the same rate and channel count; with
                        // bAACEnCoder false, no audio track is added.
                        if (bAACEnCoder) {

                            if (mHWAEnCoderAAC != null) {
                                //打开AAC编码器
                                if (mHWAEnCoderAAC.Open(sampleRates, channelCount)) {
                                    MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC,
                                            sampleRates, channelCount);
                                    format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                                    format.setInteger(MediaFormat.KEY_BIT_RATE, 64000);
                                    format.setByteBuffer("csd-0", ByteBuffer.wrap(csd_0));

                                    nAudioTrack = mMediaMuxer.addTrack(format);
                                }
                            }
                        }
                    }

                    //音频和视频同时不可用的时候就开启录像失败
                    if (nAudioTrack != -1 || nVideoTrack != -1) {
                        // start runs only when at least one track was added. With no track, the
                        // muxer stays created but unstarted with bOpen false, and the next Close
                        // releases it.
                        mMediaMuxer.start();
                        bOpen = true;
                        HWLog.i("启动合成器成功");
                        return true;
                    }
                } catch (Exception e) {
                    // After an exception, anything already created is left for Close to clean up,
                    // and false is returned.
                    e.printStackTrace();
                    if (e.getMessage() != null) {
                        HWLog.e(e.getMessage());
                    }
                }
            }
        }

        return false;
    }

    //设置IDR帧
    public void SetIdrFrame(byte[] idrFrame, int idrFrameLen, long frametime) {
        // The frame is copied into a new array of exactly idrFrameLen bytes, so the caller may
        // reuse its buffer. The copy is stored even while no muxer is open.
        synchronized (MediaMuxer.class) {
            mHWFrameInfo.nFrameLen = idrFrameLen;
            mHWFrameInfo.nFrametime = frametime;
            mHWFrameInfo.mFrameData = new byte[idrFrameLen];
            System.arraycopy(idrFrame, 0, mHWFrameInfo.mFrameData, 0, idrFrameLen);
        }
    }

    //标记视频准备完毕
    public void SetVideoIdr(boolean bVideoIdr) {
        // The flag only changes while a session is open with a video track, so a call before Open
        // has no effect. Close clears it, so each recording needs its own SetVideoIdr(true).
        synchronized (MediaMuxer.class) {
            if (mMediaMuxer != null) {
                if (bOpen && nVideoTrack != -1) {
                    this.bVideoIdr = bVideoIdr;
                }
            }
        }
    }

    /**
     * Receives AAC encoder output; samples are dropped unless a session is open with an audio
     * track. bAudioWrite only decides whether Close logs that no audio was written.
     */
    public void onAudioTrack(ByteBuffer outputBuffer, MediaCodec.BufferInfo outBufferInfo) {

        synchronized (MediaMuxer.class) {
            if (mMediaMuxer != null) {
                if (bOpen && nAudioTrack != -1) {
                    mMediaMuxer.writeSampleData(nAudioTrack, outputBuffer, outBufferInfo);
                    bAudioWrite = true;
                }
            }
        }
    }

    /**
     * Video samples are dropped until SetVideoIdr(true) arrives. The first write sets bVideoWrite,
     * which stops Close from appending the cached IDR frame.
     */
    public void onVideoTrack(ByteBuffer outputBuffer, MediaCodec.BufferInfo outBufferInfo) {
        synchronized (MediaMuxer.class) {
            if (mMediaMuxer != null) {
                if (bOpen && nVideoTrack != -1 && bVideoIdr) {
                    mMediaMuxer.writeSampleData(nVideoTrack, outputBuffer, outBufferInfo);
                    bVideoWrite = true;
                }
            }
        }
    }


    public void setLogTag(String mLogTag) {
        this.mLogTag = mLogTag;
    }

    /**
     * Only Open reads the path, so a new one takes effect at the next Open.
     */
    public void setRecordPath(String recordPath) {
        this.mRecordPath = recordPath;
    }
}
