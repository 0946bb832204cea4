/*
 * Wraps an Android MediaCodec AAC-LC encoder at a fixed bit rate that turns raw audio chunks into
 * AAC frames. Open first calls Close, then creates, configures and starts the codec. onFrame feeds
 * one chunk and drains every output buffer that is ready into the caller's list. Close stops and
 * releases the codec. All three lock on MediaCodec.class and share the codec reference and the
 * bOpen flag, so onFrame does nothing until Open succeeds.
 */
package com.galnovik.fivesmart.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.galnovik.fivesmart.audio.HWAudioData;
import com.galnovik.fivesmart.utils.HWLog;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * AAC音频编码
 *
 */
public class HWAEnCoderAAC {

    /**
     * Non-null from a successful create until Close; replaced on every Open.
     */
    private volatile MediaCodec mMediaEnCodec = null;
    /**
     * Set only after start() returns, so a codec that was created but never started is released by
     * Close without calling stop().
     */
    public   volatile boolean          bOpen         = false;
    /**
     * 初始化MediaCodec
     *
     * @param sampleRate   采样率
     * @param channelCount 声道数1，2
     * @return  启动编码是否成功
     */
    public boolean Open(int sampleRate, int channelCount) {
        // 清除原有实例
        this.Close();
        // Class-wide lock shared with Close and onFrame, so these calls run one at a time across
        // all instances.
        synchronized (MediaCodec.class) {
            try {
                mMediaEnCodec  = MediaCodec.createEncoderByType("audio/mp4a-latm");
                if (mMediaEnCodec == null) {
                    return false;
                } else {
                    //声音编码的时候可以直接把所需参数全部封装在MediaFormat里面，在MediaCodec创建时直接进行设置。
                    MediaFormat mMediaFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, channelCount);
                    if (mMediaFormat == null) {
                        return false;
                    }
                    // 64000 bits per second, set regardless of sample rate or channel count.
                    mMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 64000);
                    //编码的音频的等级 声音通信的时候对于音质要求不高可以不设置
                    mMediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                    //configure
                    mMediaEnCodec.configure(mMediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    mMediaEnCodec.start();
                    bOpen = true;
                    HWLog.i("启动AAC编码成功");
                    return true;
                }

            } catch (IOException e) {
                // Only the IOException from createEncoderByType is caught here; exceptions from
                // configure or start pass to the caller.
                e.printStackTrace();
                if (e.getMessage() != null) {
                    HWLog.e(e.getMessage());
                }
            }
        }
        // Reached only after a caught IOException.
        return false;

    }

    /**
     * 删除MediaCodec
     */
    public void Close() {
        synchronized (MediaCodec.class) {
            if (mMediaEnCodec != null) {
                if (bOpen == true) {
                    bOpen = false;

                    mMediaEnCodec.stop();
                }
                // Runs whether or not the codec was started.
                mMediaEnCodec.release();
                mMediaEnCodec = null;

                HWLog.i("关闭AAC编码成功");
            }
            bOpen = false;

        }

    }

    /**
     * 处理编码数据
     *
     * @param enc_data     需要编码的数据
     * @param enc_count    需要编码的数据长度
     * @param presen_timeUs 需要编码的数据的显示时间戳(微秒)
     * @param encData 编码后得到aac格式的数据
     * @return   得到多少帧
     */
    public int onFrame(byte[] enc_data, int enc_count, long presen_timeUs,ArrayList<HWAudioData>encData) {

        // Counts only buffers actually appended to encData, not status codes or skipped config
        // buffers.
        int   aacData_count=0;
        synchronized (MediaCodec.class) {
            if (mMediaEnCodec != null && bOpen == true) {

                try {
                    //得到帧数据 得到输入队列列表
                    ByteBuffer[] inputBuffers = mMediaEnCodec.getInputBuffers();
                    //得到输出队列列表
                    ByteBuffer[] outputBuffers = mMediaEnCodec.getOutputBuffers();
                    //获取输入索引
                    int inputBufferIndex = mMediaEnCodec.dequeueInputBuffer(-1);
                    // The input dequeue above waits with no timeout, so this call can block while
                    // holding the class lock.
                    if (inputBufferIndex >= 0) {
                        ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
                        inputBuffer.clear();
                        // enc_count must fit the input buffer's capacity; otherwise put throws,
                        // the catch below handles it, and nothing is queued or drained.
                        inputBuffer.put(enc_data, 0, enc_count);
                        mMediaEnCodec.queueInputBuffer(inputBufferIndex, 0, enc_count,
                                presen_timeUs, 0);
                    }
                    //编码需要将数据读取出来
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    //超时为0，没有数据时返回 MediaCodec.INFO_TRY_AGAIN_LATER =-1 就不会阻断当前线程
                    int outputBufferIndex = mMediaEnCodec.dequeueOutputBuffer(bufferInfo, 0);
                    // Output is polled with a zero timeout, so encoded data for this chunk may
                    // only appear in a later call; each status code below ends this call without
                    // draining.
                    if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        //没有可用数据
                        // 如果超时时间为-1的时候，等待数据编码完成后才返回状态
                        HWLog.i("AAC: INFO_TRY_AGAIN_LATER");
                    } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {

                        HWLog.i("AAC: INFO_OUTPUT_BUFFERS_CHANGED = " + mMediaEnCodec.getOutputBuffers().length);
                    } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                       // 会回调一次，正常回调的时候用不用处理
                        HWLog.i("AAC: INFO_OUTPUT_FORMAT_CHANGED = " + mMediaEnCodec.getOutputFormat().toString());
                    }else if(outputBufferIndex<0){
                        //排除其他小于0的值
                        HWLog.i("AAC: outputBufferIndex < 0");
                    }
                    else {

                        //查看outputBufferIndex的值 是几就是第几个索引 outputBuffer存有帧数据
                        while (outputBufferIndex >= 0) {
                            //flag  0 一般帧  1 关键帧  2 编码配置数据 4：流结束帧
                            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                                // The codec-specific config buffer is treated as empty, so it is
                                // released but never returned to the caller.
                                bufferInfo.size = 0;
                            }
                            if (bufferInfo.size != 0) {
                                ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];
                                HWAudioData data = new HWAudioData();
                                data.nCount = bufferInfo.size;
                                data.data = new byte[data.nCount];
                                // Copies the bytes out because the buffer goes back to the codec
                                // on the next line.
                                outputBuffer.get(data.data, 0, data.nCount);
                                encData.add(data);
                                aacData_count++;

                            }
                            // Every dequeued index must be released, including skipped config
                            // buffers, or the codec runs out of output buffers.
                            mMediaEnCodec.releaseOutputBuffer(outputBufferIndex, false);
                            // The loop stops on any negative result, including the format and
                            // buffer change codes.
                            outputBufferIndex = mMediaEnCodec.dequeueOutputBuffer(bufferInfo, 0);//循环取出编码数据，直到没有可用输出
                        }
                    }

                }
                catch (Exception e) {
                    // Exceptions are logged and swallowed; frames already appended stay in encData
                    // and are counted.
                    e.printStackTrace();
                    if (e.getMessage() != null) {
                        HWLog.e(e.getMessage());
                    }
                }

            }
        }
        // For example, if two frames were drained, this returns 2 and encData has grown by two
        // entries.
        return aacData_count;

    }
}
